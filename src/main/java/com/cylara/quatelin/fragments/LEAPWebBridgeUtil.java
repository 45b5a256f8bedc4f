/*
 * Builds the list of RSN codes for a user by passing one mutable PreferredRsn through RxJava 1
 * functions in Rx, each shaped for flatMap. isLoggedIn stores the Adobe sign-in result, and
 * getEntitlementFromLogin uses it to fetch entitlements over the network. getRsnFromEntitlement
 * turns those entitlements into codes and saves them, while getRsnFromLastLogin and
 * getRsnFromWizard add codes read from preferences. Each step reads fields set by earlier ones, so
 * the order in which they are chained decides the result. Static helpers turn the list into JSON,
 * read a zip code from the auth metadata and map wizard sport codes to RSN codes.
 */
package com.cylara.quatelin.fragments;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adobe.mediacore.utils.StringUtils;
import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.authentication.AuthorizationBase;
import com.cylara.quatelin.authentication.webviewAuth.WebViewRSN;
import com.cylara.quatelin.system.AppSharedPreferences;
import com.quatelin.leapsdk.authentication.adobepass.response.UserMetadata;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;
import com.quatelin.leapsdk.authentication.entitlement.StringMessages;
import com.quatelin.leapsdk.authentication.entitlement.api.AnvatoResponse;
import com.quatelin.leapsdk.authentication.entitlement.api.AnvatoService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LEAPWebBridgeUtil {

    private static final String PREF_LOGGED_IN_RSN = "PREF_LOGGED_IN_RSN";
    public static final String kContextKey = "VueJs";
    public static final String kSavedValuesKey = "vjsSavedValues";

    @NonNull
    public static String getWebViewRSN(@NonNull List<String> rsnList) {
        return new WebViewRSN(rsnList).toJsonString();
    }

    /**
     * Gathers the RSNs of every team in the entitlement response. A null response or null team
     * list gives an empty list, and null teams are skipped.
     */
    @NonNull
    public static ArrayList<String> getRsnList(@Nullable AnvatoResponse anvatoResponse) {
        ArrayList<String> rsns = new ArrayList<>();
        if (anvatoResponse != null
                && anvatoResponse.getTeams() != null) {
            for (AnvatoResponse.Team team : anvatoResponse.getTeams()) {
                if (team != null) {
                    rsns.addAll(team.getRsns());
                }
            }
        }

        // Duplicates are removed through a HashSet, so the original order is lost. For example,
        // teams [A, B] and [B] give the two codes A and B in hash order, not response order.
        Set<String> set = new HashSet<>(rsns);
        rsns.clear();
        rsns.addAll(set);

        return rsns;
    }

    @NonNull
    public static String getZip(@Nullable AdobeAuth adobeAuth) {
        String zipCode = "";
        if (adobeAuth == null) return zipCode;
        if (adobeAuth.getUserMetadata() == null) return zipCode;
        if (adobeAuth.getUserMetadata().getData() == null) return zipCode;
        UserMetadata.Data data = adobeAuth.getUserMetadata().getData();
        if (!StringUtils.isEmpty(data.getEncryptedZip())) {
            zipCode = data.getEncryptedZip();
        } else if (!StringUtils.isEmpty(data.getZip())) {
            zipCode = data.getZip();
        }
        return zipCode;
    }

    @NonNull
    private static List<String> getRsnPref(@Nullable Context context) {
        if (context == null) return new ArrayList<>();

        List<String> rsns = new ArrayList<>();
        String[] settingArray = AppSharedPreferences.getSettingArray(context, PREF_LOGGED_IN_RSN);
        if (settingArray != null) {
            rsns.addAll(new ArrayList<>(Arrays.asList(settingArray)));
        }
        return rsns;
    }

    /**
     * Stores the list as a string array under the key getRsnPref reads, and does nothing when
     * context is null.
     */
    private static void saveRsnPref(@Nullable Context context, List<String> rsns) {
        if (context == null) return;
        AppSharedPreferences.addSetting(context, PREF_LOGGED_IN_RSN,
                rsns.toArray(new String[rsns.size()]));
    }

    /**
     * Lower-cases the code and returns the RSN for the first keyword it contains, checked in the
     * written order. A code containing both "california" and "bay-area" therefore maps to
     * CSNCalifornia. For example, "Team-Bay-Area" becomes "team-bay-area" and yields CSNBayArea,
     * while a code matching no keyword yields an empty string.
     */
    private static String getRsnCodeFromSportCode(@NonNull String sportCode) {
        String value = sportCode.toLowerCase();
        if (value.contains("chicago")) {
            return "CSNChicago";
        } else if (value.contains("philadelphia")) {
            return "CSNPhiladelphia";
        } else if (value.contains("california")) {
            return "CSNCalifornia";
        } else if (value.contains("northwest")) {
            return "CSNNorthwest";
        } else if (value.contains("new-england")) {
            return "CSNNewEngland";
        } else if (value.contains("mid-atlantic")) {
            return "CSNMidAtlantic";
        } else if (value.contains("bay-area")) {
            return "CSNBayArea";
        } else if (value.contains("sny")) {
            return "SNY";
        } else if (value.contains("tcn")) {
            return "TCN";
        }
        return "";
    }

    @SuppressWarnings({"WeakerAccess", "CodeBlock2Expr"})
    public static class Rx {

        // Appends the codes saved by the last non-empty entitlement lookup, with no duplicate
        // check, and emits the same PreferredRsn synchronously.
        public static Func1<PreferredRsn, Observable<PreferredRsn>> getRsnFromLastLogin(final Context context) {
            return new Func1<PreferredRsn, Observable<PreferredRsn>>() {
                @Override
                public Observable<PreferredRsn> call(PreferredRsn preferredRsn) {
                    List<String> rsnsFromPref = getRsnPref(context);
                    preferredRsn.getRsns().addAll(rsnsFromPref);
                    return Observable.just(preferredRsn);
                }
            };
        }

        // Converts the anvatoResponse stored by getEntitlementFromLogin into codes and appends
        // them. With no response nothing is added.
        public static Func1<PreferredRsn, Observable<PreferredRsn>> getRsnFromEntitlement(final Context context) {
            return new Func1<PreferredRsn, Observable<PreferredRsn>>() {
                @Override
                public Observable<PreferredRsn> call(final PreferredRsn preferredRsn) {
                    return Observable.create(new Observable.OnSubscribe<PreferredRsn>() {
                        @Override
                        public void call(final Subscriber<? super PreferredRsn> subscriber) {
                            ArrayList<String> rsns = getRsnList(preferredRsn.anvatoResponse);
                            preferredRsn.getRsns().addAll(rsns);
                            // Saving only a non-empty result means an empty entitlement reply
                            // leaves the previously stored codes in place for getRsnFromLastLogin.
                            if (!rsns.isEmpty()) {
                                saveRsnPref(context, rsns);
                            }
                            subscriber.onNext(preferredRsn);
                            subscriber.onCompleted();
                        }
                    });
                }
            };
        }

        // Passes the value through without a lookup when adobeAuth is null, as it is after
        // isLoggedIn had no service or its check failed.
        public static Func1<PreferredRsn, Observable<PreferredRsn>> getEntitlementFromLogin(final StringMessages sMessage, final boolean isComcast, final String anvatoChannelDomain) {
            return new Func1<PreferredRsn, Observable<PreferredRsn>>() {
                @Override
                public Observable<PreferredRsn> call(final PreferredRsn preferredRsn) {
                    return Observable.create(new Observable.OnSubscribe<PreferredRsn>() {
                        @Override
                        public void call(Subscriber<? super PreferredRsn> subscriber) {
                            if (preferredRsn.adobeAuth == null) {
                                subscriber.onNext(preferredRsn);
                                subscriber.onCompleted();
                            } else {
                                // GET ENTITLEMENTS
                                AnvatoService anvatoService = new AnvatoService(sMessage);
                                // Takes the mvpd value from the auth metadata and the zip from
                                // getZip. isComcast and the channel domain are passed through
                                // unchanged, with a final false argument.
                                String mvpd = preferredRsn.adobeAuth.getUserMetadata().getData().getMvpd();
                                String zip = getZip(preferredRsn.adobeAuth);
                                try {
                                    // The request blocks until it returns, so it runs on the io
                                    // scheduler set below, and results are delivered on the
                                    // Android main thread.
                                    AnvatoResponse entitlements = anvatoService.getRsnEntitlements(zip, mvpd, isComcast, anvatoChannelDomain, false);
                                    preferredRsn.setAnvatoResponse(entitlements);
                                    subscriber.onNext(preferredRsn);
                                    subscriber.onCompleted();
                                } catch (IOException e) {
                                    subscriber.onError(e);
                                }
                            }
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            };
        }

        // Acts as a fallback: it returns the value unchanged when earlier steps already produced
        // any code.
        public static Func1<PreferredRsn, Observable<PreferredRsn>> getRsnFromWizard(final Context context) {
            return new Func1<PreferredRsn, Observable<PreferredRsn>>() {
                @Override
                public Observable<PreferredRsn> call(PreferredRsn preferredRsn) {

                    // rsn choices were already provided by an earlier step
                    if (!preferredRsn.getRsns().isEmpty())
                        return Observable.just(preferredRsn);

                    String[] selectedRsn = null;
                    if (context != null) {
                        selectedRsn = AppSharedPreferences.getSettingArray(context, "PREF_SELECTED_RSN");
                    }
                    ArrayList<String> rsns = preferredRsn.getRsns();
                    // Every stored sport code goes through getRsnCodeFromSportCode, so an
                    // unmatched code adds an empty string to the list.
                    if (selectedRsn != null) {
                        for (String sportCode : selectedRsn) {
                            rsns.add(getRsnCodeFromSportCode(sportCode));
                        }
                    }
                    return Observable.just(preferredRsn);
                }
            };
        }

        // Asks the Adobe clientless service whether the user is signed in, running that inner
        // RxJava 2 call on its io scheduler while the outer chain stays on RxJava 1. A null
        // service or a failed check passes the value on unchanged, so this step never emits an
        // error.
        public static Func1<PreferredRsn, Observable<PreferredRsn>> isLoggedIn(final AdobePassService adobePassService, final Context context) {
            return new Func1<PreferredRsn, Observable<PreferredRsn>>() {
                @Override
                public Observable<PreferredRsn> call(final PreferredRsn preferredRsn) {
                    return Observable.create(new Observable.OnSubscribe<PreferredRsn>() {
                        @Override
                        public void call(final Subscriber<? super PreferredRsn> subscriber) {
                            if (adobePassService == null) {
                                subscriber.onNext(preferredRsn);
                                subscriber.onCompleted();
                                return;
                            }
                            adobePassService.getAdobeClientless().isSignedIn(AuthorizationBase.fixedRequestorId(context))
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(auth -> {
                                        // A successful check discards any codes gathered so far,
                                        // so codes from steps chained before this one are lost.
                                        // The auth result is kept for getEntitlementFromLogin.
                                        preferredRsn.getRsns().clear();
                                        preferredRsn.setAdobeAuth(auth);
                                        subscriber.onNext(preferredRsn);
                                        subscriber.onCompleted();
                                            },
                                            e -> {
                                                subscriber.onNext(preferredRsn);
                                                subscriber.onCompleted();
                                            });
                        }
                    });
                }
            };
        }
    }

    /**
     * Mutable carrier shared by every step in a chain: steps add to the same rsns list and set the
     * two nullable fields, which are package-visible so Rx reads them directly.
     */
    public static class PreferredRsn {
        @NonNull ArrayList<String> rsns = new ArrayList<>();
        @Nullable AdobeAuth adobeAuth;
        @Nullable AnvatoResponse anvatoResponse;

        /**
         * Starts each chain with a fresh, empty instance, so lookups don't share one mutable list.
         */
        public static Observable<PreferredRsn> observable() {
            return Observable.just(new PreferredRsn());
        }

        /**
         * Non-reactive counterpart of Rx.getRsnFromWizard. It always reads the preference, without
         * first checking for codes already found, and returns a new list.
         */
        public static ArrayList<String> getRsnFromWizard(@NonNull Context context) {
            String[] selectedRsn = AppSharedPreferences.getSettingArray(context, "PREF_SELECTED_RSN");
            ArrayList<String> rsns = new ArrayList<>();
            if (selectedRsn != null) {
                for (String sportCode : selectedRsn) {
                    rsns.add(getRsnCodeFromSportCode(sportCode));
                }
            }
            return rsns;
        }

        @NonNull
        public ArrayList<String> getRsns() {
            return rsns;
        }

        public void setAdobeAuth(@Nullable AdobeAuth adobeAuth) {
            this.adobeAuth = adobeAuth;
        }

        public void setAnvatoResponse(@Nullable AnvatoResponse anvatoResponse) {
            this.anvatoResponse = anvatoResponse;
        }

    }



}
