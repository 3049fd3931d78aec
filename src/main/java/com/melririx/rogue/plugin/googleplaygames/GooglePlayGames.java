/*
 * Connects a Godot game on Android to Google Play Games sign-in and the in-app review flow. A
 * sign-in request from Godot goes to SignIn, which reuses a cached account or tries a silent
 * sign-in. If that fails it can open the sign-in activity, whose result comes back through
 * onMainActivityResult and OnSignInResult. Every success path ends in OnSignedIn, which races a
 * getCurrentPlayer request against a timer, using a request ID and a set of timed-out IDs. Exactly
 * one of connect_success or connect_failed is emitted per request. The player and auth-code fields
 * are shared by these steps and cleared by AuthServiceLogout.
 */
package com.melririx.rogue.plugin.googleplaygames;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import androidx.collection.ArraySet;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.godotengine.godot.Godot;
import org.godotengine.godot.plugin.GodotPlugin;
import org.godotengine.godot.plugin.SignalInfo;

/**
 * Godot builds this plugin with its Godot instance; only the methods named in getPluginMethods are
 * callable from game scripts.
 */
public class GooglePlayGames extends GodotPlugin
{
    private static final String TAG = GooglePlayGames.class.getSimpleName();
    /**
     * Built once in the constructor, with or without a server auth code request, and then used for
     * silent sign-in, the sign-in intent and sign-out.
     */
    GoogleSignInClient m_pGoogleSignInClient;

    /**
     * Passed to startActivityForResult; onMainActivityResult forwards only results that carry this
     * same code.
     */
    private static final int RC_SIGN_IN = 9001;

    /**
     * Copied from the account in OnSignedIn and sent as the last connect_success argument; it may
     * be null there, and logout sets it to "".
     */
    String m_sServerAuthCode;

    /**
     * First argument of connect_success; connect_failed passes the same text as a literal.
     */
    public static final String m_strService = "google_play_games";

    /**
     * Three timeouts are chosen in OnSignedIn: 10000 ms normally, 60000 ms once any player request
     * has completed, and 5000 ms whenever bLaunchUI is false, which overrides both.
     */
    public static final long m_nGetCurrentPlayerSilentTimeoutms = 5000;     // 5 Seconds
    public static final long m_nGetCurrentPlayerTimeoutms = 10000;          // 10 Seconds
    public static final long m_nGetCurrentPlayerTimeoutmsWhenTasksAreCompleting = 60000;     // 60 Seconds

    int m_nRequestID = 0;               // Each request gets an incrementing ID
                                        // When/If a request times out it's ID gets added to a set
                                        // If that request completes we check to see if the ID is in the timeout set.
                                        // if so that means the request timed out and it will be ignored and removed from the timeout set.

    Set m_pTimedOutRequestIDs = null;

    /**
     * Set by every player request completion, including ones that already timed out, and never
     * reset, so later interactive requests get the longer timeout.
     */
    boolean m_bGetPlayersClientTaskCompleted = false;

    /**
     * Filled only by OnPlayerSignedIn and blanked by logout.
     */
    String m_sPlayerID;
    String m_sPlayerDisplayName;


    /**
     * Created in the constructor, so it is bound to the looper of the constructing thread; it only
     * schedules the player-request timeout checks.
     */
    private Handler m_pHandler = null;

    /**
     * The server_client_id string resource must be defined, because getResourceString throws
     * otherwise; an empty value falls back to plain games sign-in without a server auth code.
     */
    public GooglePlayGames(Godot godot)
    {
        super(godot);

        m_pHandler = new Handler();
        m_pTimedOutRequestIDs = new HashSet();

        String sServerID = getResourceString("server_client_id");

        GoogleSignInOptions pGoogleSignInOptions;

        if (sServerID != null && !sServerID.isEmpty()) {

            Log.d(TAG, "[GooglePlayGames] Server Id: " + sServerID);

            pGoogleSignInOptions = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
                .requestServerAuthCode(sServerID)
                .build();

        } else {

            Log.d(TAG, "[GooglePlayGames] No Server Id");

            pGoogleSignInOptions = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN;

        }

        m_pGoogleSignInClient = GoogleSignIn.getClient(getGodot().getActivity().getApplicationContext(), pGoogleSignInOptions);
    }

    /**
     * strService is only logged; the fields are cleared only when the signOut task completes,
     * through a listener scoped to the Godot activity.
     */
    public void AuthServiceLogout(String strService) {
        Log.d(TAG, String.format("[AuthServiceLogout] Token: %s\n", strService));
        OnCompleteListener listener = new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                Log.d(TAG, String.format("[AuthServiceLogout] onComplete\n"));
                m_sPlayerID = "";
                m_sPlayerDisplayName = "";
                m_sServerAuthCode = "";
            }
        };
        m_pGoogleSignInClient.signOut().addOnCompleteListener(getGodot().getActivity(), listener);
    }

    /**
     * Request IDs are boxed into the raw set; each entry stays until the late completion of that
     * request removes it.
     */
    void AddTimedOutRequestID(int nRequestID) {
        m_pTimedOutRequestIDs.add(nRequestID);
    }

    void RemoveTimedOutRequestID(int nRequestID) {
        m_pTimedOutRequestIDs.remove(nRequestID);
    }

    /**
     * Read by the player-request completion listener to drop results that arrive after their
     * timeout has already been reported.
     */
    boolean IsRequestIDTimedOut(int nRequestID) {
        return m_pTimedOutRequestIDs.contains(nRequestID);
    }


      /**
       * strScopes is only logged; bLaunchUI is inverted into the silent flag, which SignIn inverts
       * back.
       */
      public void  BeginAuthServiceConnect( String strService, String strScopes, boolean bLaunchUI ) {
        Log.d(TAG, String.format("[BeginAuthServiceConnect] AppId: %s  Permissions: %s\n",  strService,strScopes));
      SignIn(!bLaunchUI);
    }

    /**
     * A cached account is reused only when it still carries a server auth code. That path calls
     * OnSignedIn with bLaunchUI false, so it gets the 5-second timeout and a failure never opens
     * the UI.
     */
    public void SignIn(boolean bSlient)
    {
        Log.d(TAG, "[RogueGooglePlayGames.SignIn] bSlient=" + bSlient);

        GoogleSignInAccount pGoogleSignAccount  = GoogleSignIn.getLastSignedInAccount(getGodot().getActivity().getApplicationContext());

        if (pGoogleSignAccount != null && pGoogleSignAccount.getServerAuthCode() != null ) {

            Log.d(TAG, "[RogueGooglePlayGames.SignIn] Already Signed In");

            OnSignedIn(pGoogleSignAccount, false);
            return;
        }

        boolean bLaunchUI = !bSlient;

        BeginSilentSignIn(bLaunchUI);
    }

    /**
     * bLaunchUI is final so the completion listener can capture it and decide whether a failure
     * may escalate to the sign-in activity.
     */
    void BeginSilentSignIn(final boolean bLaunchUI) {

        Log.d(TAG, "[RogueGooglePlayGames.BeginSilentSignIn] bLaunchUI=" + bLaunchUI);

        OnCompleteListener pCompleteListener = new OnCompleteListener<GoogleSignInAccount>() {
            @Override
            public void onComplete(Task<GoogleSignInAccount> task) {

                if (task.isSuccessful()) {

                    GoogleSignInAccount pSignedInAccount = task.getResult();
                    OnSignedIn(pSignedInAccount, bLaunchUI);

                } else {

                    final Exception pException = task.getException();

                    // Stays 0 when the exception is not an ApiException, which never triggers the
                    // UI branch.
                    int nError = 0;

                    if (pException instanceof ApiException) {
                        ApiException pApiException = (ApiException) pException;
                        nError = pApiException.getStatusCode();
                    }

                    Log.e(TAG, "[RogueGooglePlayGames.BeginSilentSignIn.onComplete] FAILED, Status: " + nError, pException);

                    // 8: internal error, 4: sign in required
                    if ((nError == 8 || nError == 4) && bLaunchUI) {

                        Log.e(TAG, "[RogueGooglePlayGames.BeginSilentSignIn.onComplete] Launching UI for SIGN_IN_REQUIRED", pException);

                        // Nothing is emitted here; the outcome arrives later through
                        // onMainActivityResult.
                        BeginSignInUI();

                    } else {

                        String sError = pException.getMessage();
                        OnSignInFailed(nError, sError, bLaunchUI);
                    }
                }
            }
        };

        m_pGoogleSignInClient.silentSignIn().addOnCompleteListener(getGodot().getActivity(), pCompleteListener);

    }

    /**
     * The result goes to the Godot activity, which hands it to onMainActivityResult with
     * RC_SIGN_IN.
     */
    void BeginSignInUI() {

        Log.d(TAG, "[RogueGooglePlayGames.BeginSignInUI] Starting SignIn Intent");

        Intent pSignInIntent = m_pGoogleSignInClient.getSignInIntent();
        getGodot().getActivity().startActivityForResult(pSignInIntent, RC_SIGN_IN);
    }

    /**
     * The request and result codes are not used; success or failure is read from the intent.
     * Passing false afterwards means a slow player fetch gets the 5-second timeout and a failure
     * reports without reopening the UI.
     */
    void OnSignInResult(int nRequestCode, int nResultCode, Intent pData) {

        // The signed in account is stored in the result.
        Log.d(TAG, "[RogueGooglePlayGames.OnSignInResult]");

        try {
            // getResult(ApiException.class) rethrows the task's ApiException, so a cancelled or
            // failed sign-in lands in the catch block with its status code.
            GoogleSignInAccount pAccount = GoogleSignIn.getSignedInAccountFromIntent(pData).getResult(ApiException.class);
            OnSignedIn(pAccount, false);
        } catch ( ApiException pException ) {
            int nError = pException.getStatusCode();
            Log.e(TAG, "[RogueGooglePlayGames.OnSignInResult] FAILED, Status: " + nError, pException);
            OnSignInFailed(nError, pException.getMessage(), false);
        }

        return;
    }

    /**
     * Each call takes a fresh ID that both the completion listener and the timeout runnable
     * capture. For example, with ID 3, if the timer fires first it adds 3 and emits
     * connect_failed; the later completion finds 3, removes it and returns silently. If completion
     * comes first, the runnable sees a finished task and does nothing.
     */
    void OnSignedIn( GoogleSignInAccount pAccount, final boolean bLaunchUI )
    {
        final int nRequestID = GetNextRequestID();

        Log.d(TAG, "[RogueGooglePlayGames.OnSignedIn] Launch UI: " + bLaunchUI);

        m_sServerAuthCode = pAccount.getServerAuthCode();

        if (m_sServerAuthCode == null) {
            Log.d(TAG, "    ServerAuthCode: MISSING" );
        }

        Log.d(TAG, "    ServerAuthCode: " + (m_sServerAuthCode != null ? "<present>" : null) );

        OnCompleteListener<Player> pGetCurrentPlayerCompleteListener = new OnCompleteListener<Player>() {
            @Override
            public void onComplete(Task<Player> task) {

                Log.d(TAG, "[RogueGooglePlayGames.OnSignedIn.onComplete] Successful: " + task.isSuccessful());

                // Set before the timeout check, so even an ignored late result lengthens later
                // timeouts.
                m_bGetPlayersClientTaskCompleted = true;

                if (IsRequestIDTimedOut(nRequestID)) {
                    Log.d(TAG, "[RogueGooglePlayGames.OnSignedIn.onComplete] TIMED OUT - ignoring result\n");
                    RemoveTimedOutRequestID(nRequestID);
                    return;
                }

                if (task.isSuccessful()) {

                    final Player pPlayer = task.getResult();
                    OnPlayerSignedIn(pPlayer);

                } else {

                    final Exception pException = task.getException();

                    int nError = 0;

                    if (pException instanceof ApiException) {
                        ApiException pApiException = (ApiException) pException;
                        nError = pApiException.getStatusCode();
                    }

                    Log.e(TAG, "[RogueGooglePlayGames.OnSignedIn.onComplete] FAILED, Status: " + nError, pException);

                    String sError = pException.getMessage();
                    OnSignInFailed(nError, sError, bLaunchUI);
                }
            }
        };

        Log.d(TAG, "[RogueGooglePlayGames.OnSignedIn] Requesting Player");

        // Load player profile
        final Task task = Games.getPlayersClient(getGodot().getActivity().getApplicationContext(), pAccount).getCurrentPlayer();
        // The listener is scoped to the Godot activity, as in the other sign-in steps.
        task.addOnCompleteListener(getGodot().getActivity(), pGetCurrentPlayerCompleteListener);


        // Example: the first interactive request gives false, so 10000 ms; after any earlier
        // completion it is 60000 ms; the next line replaces either with 5000 ms when not launching
        // UI.
        long nTimeoutms = m_bGetPlayersClientTaskCompleted ? m_nGetCurrentPlayerTimeoutmsWhenTasksAreCompleting : m_nGetCurrentPlayerTimeoutms;

        // If we are attempting silent sign in then only delay for m_nGetCurrentPlayerSilentTimeoutms,
        // If it takes longer we don't want to wait around for it, just fail immediately

        if (!bLaunchUI) {
            nTimeoutms = m_nGetCurrentPlayerSilentTimeoutms;
        }

        // Only isComplete() is checked, so a task that finishes, even with failure, before the
        // delay is left to its listener alone.
        m_pHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (!task.isComplete()) {

                    Log.d(TAG, "[RogueGooglePlayGames.OnSignedIn] getCurrentPlayer TIMEOUT");
                    AddTimedOutRequestID(nRequestID);
                    // 15: timeout status code
                    OnSignInFailed(15, "TIMEOUT", bLaunchUI);
                }
            }
        }, nTimeoutms);
    }

    /**
     * Emits the four strings declared for connect_success: service name, an empty string, player
     * ID and server auth code.
     */
    void OnPlayerSignedIn( Player pPlayer ) {

        m_sPlayerID = pPlayer.getPlayerId();
        m_sPlayerDisplayName =  pPlayer.getDisplayName();

        Log.d( TAG, "[RogueGooglePlayGames.OnPlayerSignedIn]");
        Log.d( TAG, "    Id          : " + m_sPlayerID);
        Log.d( TAG, "    Display Name: " + m_sPlayerDisplayName );
        Log.d( TAG, "    Auth Code: " + (m_sServerAuthCode != null ? "<present>" : null) );

        emitSignal("connect_success", m_strService, "", m_sPlayerID, m_sServerAuthCode);

    }

    /**
     * The numeric status is turned into its status-code name for the signal; sError and bLaunchUI
     * reach only the log.
     */
    void OnSignInFailed(int nStatus, String sError, boolean bLaunchUI) {

        Log.d(TAG, "[RogueGooglePlayGames.OnSignInFailed] Launch UI: " + bLaunchUI + ", Status: " + nStatus + " - " + GoogleSignInStatusCodes.getStatusCodeString(nStatus) + ", sError: " + sError);
        emitSignal("connect_failed", "google_play_games", GoogleSignInStatusCodes.getStatusCodeString(nStatus));
    }

    /**
     * Pre-increment, so the first request ID is 1 and IDs never repeat within this instance.
     */
    int GetNextRequestID() { return ++m_nRequestID; }

    void OnResume() {

    }

    private String getResourceString(String name) {

        Context context = getGodot().getActivity().getApplicationContext();
        // getIdentifier returns 0 when no string resource has that name, which is why 0 is the
        // failure check.
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException(String.format("The 'R.string.%s' value it's not defined in your project's resources file.", name));
        }
        return context.getString(id);
    }

    @Override
    public void onMainActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Other request codes are ignored here, so they never reach the sign-in handling.
        if (requestCode == RC_SIGN_IN) {
            OnSignInResult(requestCode, resultCode, data);
        }

    }

    @Override
    public String getPluginName() {
        return "GooglePlayGames";
    }

    public boolean launchAppStore() {
        String packageName = getGodot().getActivity().getApplicationContext().getPackageName();
        // openURI returning 0 counts as success; the store is opened through the market scheme for
        // this app's package.
        boolean result = getGodot().getIo().openURI("market://details?id=" + packageName) == 0;
        return result;
    }

    /**
     * bStore true opens the store page at once; otherwise the in-app review flow runs, and a
     * failed request or an exception falls back to the store. The true result is returned before
     * any of this asynchronous work finishes.
     */
    public boolean RateApp( boolean bStore ) {

        Log.d(TAG, "[RogueGooglePlayGames.RateApp]");

        if ( bStore ) {
           launchAppStore();
        } else {
            ReviewManager manager = ReviewManagerFactory.create(getGodot().getActivity());
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(task -> {
                try {
                    if (task.isSuccessful()) {
                        // We got the ReviewInfo object
                        ReviewInfo reviewInfo = task.getResult();
                        // The review flow needs the ReviewInfo from the completed request, so it
                        // can only start inside this listener.
                        Task<Void> flow = manager.launchReviewFlow(getGodot().getActivity(), reviewInfo);
                        flow.addOnCompleteListener(task3 -> {
                            // The flow has finished.
                            Log.d(TAG, "[RogueGooglePlayGames.RateApp] isSuccessful = true");
                        });
                    } else {
                        // There was some problem, fall back to the store page.
                        Log.d(TAG, "[RogueGooglePlayGames.RateApp] isSuccessful = false");
                        launchAppStore();
                    }
                }
                catch ( Exception pException ) {
                    Log.d(TAG, "[RogueGooglePlayGames.RateApp] Exception from openReview()", pException);
                    launchAppStore();
                }
            });
        }
        return true;
    }

    @Override
    public List<String> getPluginMethods() {
        // These names must match the public method names exactly, since Godot looks them up by
        // name.
        return Arrays.asList("BeginAuthServiceConnect", "AuthServiceLogout", "RateApp");
    }

    @Override
    public Set<SignalInfo> getPluginSignals() {
        // The parameter counts must match emitSignal calls: four strings for connect_success and
        // two for connect_failed.
        Set<SignalInfo> signals = new ArraySet<>();

        // Session signals.
        signals.add(new SignalInfo("connect_success", String.class, String.class, String.class, String.class)); // Auth token param
        signals.add(new SignalInfo("connect_failed", String.class, String.class)); // error param
        signals.add(new SignalInfo("session_updated", String.class)); // new session param


        return signals;
    }
}
