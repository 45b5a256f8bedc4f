/*
 * Turns the code or token carried in a redirect URI into an Auth holding a Piano access token.
 * observable() parses both values from redirectUri and prefers the code: with one, each
 * subscription polls the authenticate endpoint once a second through get(), limited by
 * notTimedOutYet(), until a response carries a PianoToken. Without a code, the parsed token is
 * emitted as is. Either way the token is also pushed into PianoService. The polling subscription
 * is kept in compositeDisposable so that finding a token can stop further requests.
 */
package com.quatelin.leapsdk.authentication.piano.api;

import android.net.Uri;

import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.common.Auth;
import com.quatelin.leapsdk.authentication.common.Request;
import com.quatelin.leapsdk.authentication.piano.PianoService;
import com.quatelin.leapsdk.authentication.piano.config.PianoConfig;
import com.quatelin.leapsdk.authentication.piano.response.PianoToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.Reader;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Exchanges the code or token from the redirect URI for a Piano access token.
 */
public class AuthenticationTokenAPI extends PianoBaseAPI implements Request {

	private final OkHttpClient client;
	private final Gson gson;
	private final String redirectUri;
	private final PianoService pianoService;
	/**
	 * Holds the most recent polling subscription; each new subscription to the code branch
	 * overwrites it.
	 */
	private DisposableObserver<Auth> pollObservable;
	private CompositeDisposable compositeDisposable = new CompositeDisposable();
	/**
	 * Interval ticks start at 0 and arrive once a second, so the tick index equals elapsed
	 * seconds; with 30 the ticks 0 through 29 run, giving at most 30 requests.
	 */
	private static final Long TIMEOUT_SECONDS = 30L;

	public AuthenticationTokenAPI(OkHttpClient client, Gson gson, PianoConfig pianoConfig, PianoService pianoService, String redirectUri) {
		super(pianoConfig);
		this.client = client;
		this.gson = gson;
		this.redirectUri = redirectUri;
		this.pianoService = pianoService;
	}

	@Override
	public Observable<Auth> observable() {
		// Used only by the token branch; the code branch emits the Auth built inside get()
		// instead.
		final Auth auth = new Auth();
		String accessToken = PianoService.parse(redirectUri, PianoService.ParseType.TOKEN);
		final String pianoCode = PianoService.parse(redirectUri, PianoService.ParseType.CODE);

		// A code wins over a token when both are present, and an empty code counts as absent.
		if (pianoCode != null && !pianoCode.isEmpty()) {
			// Poll once a second until a token arrives or the timeout is reached
			return Observable.create(
					new ObservableOnSubscribe<Auth>() {
						@Override
						public void subscribe(final ObservableEmitter<Auth> emitter) throws Exception {
							pollObservable = Observable.interval(0, 1, TimeUnit.SECONDS)
									.takeWhile(notTimedOutYet())
									.flatMap(get(pianoCode))
									.subscribeOn(Schedulers.io())
									.subscribeWith(new DisposableObserver<Auth>() {
										@Override
										public void onNext(Auth value) {
											Timber.d(value.toString());
											// An emission with a null PianoToken is skipped, and
											// polling carries on with the next tick.
											if (value.getPianoToken() != null) {
												pianoService.setAccessToken(value.getPianoToken().getAccessToken());
												// Disposes the interval before emitting, so no
												// further requests fire once the result is
												// delivered.
												compositeDisposable.clear();

												emitter.onNext(value);
												emitter.onComplete();
											}
										}

										@Override
										public void onError(Throwable e) {
											// Any failed poll, whether a non-2xx status or an
											// exception from execute(), ends the whole poll with
											// that error; there is no retry.
											emitter.onError(e);
										}

										@Override
										public void onComplete() {
											emitter.onError(new Exception("No access token"));
										}
									});
							compositeDisposable.add(pollObservable);
							emitter.setDisposable(pollObservable);
						}
					});
		} else {
			return Observable.create(
					new ObservableOnSubscribe<Auth>() {
						@Override
						public void subscribe(ObservableEmitter<Auth> emitter) throws Exception {
							// The check runs inside subscribe, so a missing or empty token reaches
							// the subscriber as onError rather than being thrown by observable().
							if (accessToken != null && !accessToken.isEmpty()) {
								auth.setAccessToken(accessToken);
								pianoService.setAccessToken(accessToken);

								emitter.onNext(auth);
								emitter.onComplete();
							} else {
								emitter.onError(new Exception("No access token"));
							}
						}
					});
		}
	}

	private Predicate<Long> notTimedOutYet() {
		return new Predicate<Long>() {
			@Override
			public boolean test(Long elapsedSeconds) throws Exception {
				// elapsedSeconds is the interval's tick index; at tick 30 this returns false and
				// takeWhile completes the stream.
				return elapsedSeconds < TIMEOUT_SECONDS;
			}
		};
	}
	
	private Function<Long, Observable<Auth>> get(final String pianoCode) {
		// One Auth is shared by every tick's request, so each emission is the same object carrying
		// the latest parsed token.
		final Auth auth = new Auth();

		return new Function<Long, Observable<Auth>>() {
			@Override
			public Observable<Auth> apply(Long interval) throws Exception {
				return Observable.create(
						new ObservableOnSubscribe<Auth>() {
							@Override
							public void subscribe(ObservableEmitter<Auth> emitter) throws Exception {
								// The URL is the configured authenticate URL with the code
								// appended as a path segment and redirecturi as a query parameter,
								// for example <authenticate url>/<code>?redirecturi=<encoded
								// redirect uri>.
								Uri.Builder uri = Uri.parse(pianoConfig.getAuthenticate().getUrl()).buildUpon();
								uri.appendPath(pianoCode);
								uri.appendQueryParameter("redirecturi", redirectUri);
								Uri build = uri.build();

								okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
										.addHeader("Accept", "application/json")
										.url(build.toString())
										.get();

								okhttp3.Request request = builder.build();
								Call call = client.newCall(request);
								// execute() blocks the subscribing thread; an IOException thrown
								// here is routed to the emitter as onError by Observable.create.
								Response response = call.execute();
								try {
								if (response.isSuccessful()) {

									Reader reader = response.body().charStream();
									PianoToken pianoToken = gson.fromJson(reader, PianoToken.class);

									auth.setPianoToken(pianoToken);
									emitter.onNext(auth);
								} else {
									emitter.onError(new Exception(response.message()));
								}
								} finally {
									response.close();
								}

								// Reached after either branch; once onError has been sent, the
								// emitter ignores this call.
								emitter.onComplete();
							}
						});
			}
		};
	}
}
