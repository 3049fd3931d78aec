/*
 * Exposes a Godot Android plugin with two callable methods that read and write string user data on
 * a device account through Android's AccountManager. Both methods get AccountManager from the
 * application context and build the account from the caller's name plus a fixed account type. Any
 * Throwable is caught and logged. Only the setter creates the account, so reads never add one.
 */
package com.melririx.rogue.plugin.androidaccountmanager;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.util.Log;

import androidx.collection.ArraySet;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.godotengine.godot.Godot;
import org.godotengine.godot.plugin.GodotPlugin;
import org.godotengine.godot.plugin.SignalInfo;

public class AndroidAccountManager extends GodotPlugin {

	private final static String TAG = "AndroidAccountManager";

	public AndroidAccountManager(Godot godot) {
		super(godot);

	}

	@Override
	public String getPluginName() {
		return "AndroidAccountManager";
	}

	@Override
	public List<String> getPluginMethods() {
		// Godot can call only the names listed here, so a new public method must also be added to
		// this list.
		return Arrays.asList(
			"getAccountUserData",
			"setAccountUserData"
		);
	}

	@Override
	public Set<SignalInfo> getPluginSignals() {
		// The plugin emits no signals; results return directly from each call.
		return new ArraySet<>();
	}

	//-----------------------------------------------------------------------------
	//UserData
	//-----------------------------------------------------------------------------

	public String getAccountUserData(String AccountName, String Key) {
		Log.d(TAG, "[getAccountUserData] Account Name: " + AccountName + "  Key: " + Key);

		Context context = getGodot().getActivity().getApplicationContext();
		AccountManager accountManager = (AccountManager)context.getSystemService(Context.ACCOUNT_SERVICE);
		if(accountManager==null)
		{
			Log.d(TAG, "[getAccountUserData] Failed to get AccountManager");
			// Null also means a missing account or key, so callers cannot tell these failures
			// apart.
			return null;
		}

		try
		{
			// This type string must match the one in setAccountUserData, or reads will miss data
			// the setter wrote.
			Account account = new Account(AccountName, "hardwoodgames.com");
			String UserData=accountManager.getUserData(account, Key);

			if(UserData!=null)
			{
				//Account and data found
				Log.d(TAG, "[getAccountUserData] Successfull getUserData   Account Name: " + account.name + "  Key: " + Key +  "  UserData:" + UserData);
				return UserData;
			}
			else
			{
				//Account or data not found
				Log.d(TAG, "[getAccountUserData] Failed to find account and user data   Account Name: " + AccountName + "  Key: " + Key);
			}
		}
		catch(Throwable e)
		{
			Log.e(TAG,"[getAccountUserData] Exception",e);
		}
		return null;
	}

	public boolean setAccountUserData(String AccountName, String Key, String UserData) {

		Log.d(TAG, "[setAccountUserData] Account Name: " + AccountName + "  Key: " + Key +  "  UserData:" + UserData);

		Context context = getGodot().getActivity().getApplicationContext();
		AccountManager accountManager = (AccountManager)context.getSystemService(Context.ACCOUNT_SERVICE);
		if(accountManager==null)
		{
			Log.d(TAG, "[setAccountUserData] Failed to get AccountManager");
			return false;
		}
		try
		{
			Account account = new Account(AccountName, "hardwoodgames.com");
			// Creates the account if it doesn't exist yet
			if(accountManager.addAccountExplicitly(account, null, null))
			{
				Log.d(TAG, "[setAccountUserData] Created Account Name: " + AccountName);
			}
			else
			{
				// A false result is treated as an existing account, not an error, so setUserData
				// still runs.
				Log.d(TAG, "[setAccountUserData] addAccountExplicitly failed  Account likely already exists: " + AccountName);
			}
			//Set the user data on the account
			accountManager.setUserData(account, Key, UserData);
			// True only means no exception was thrown; the stored value is not read back to check
			// it.
			return true;
		}
		catch(Throwable e)
		{
			Log.e(TAG,"[setAccountUserData] Exception",e);
		}
		return false;
	}
}
