package com.syvora.game;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

/**
 * The application under Robolectric (robolectric.properties): at start it makes the content
 * providers that the manifest declares, as the system does on a device; Robolectric 4.18 makes
 * none.
 */
public class ProvidersApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		try {
			ProviderInfo[] providers = getPackageManager()
					.getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
			for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
				ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
				provider.attachInfo(this, info);
			}
		} catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
