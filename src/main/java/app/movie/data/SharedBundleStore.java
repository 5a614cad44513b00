/*
 * Serves several unrelated roles, chosen by the constructor, through the same four Object fields.
 * Given SessionPrefs and a key, it keeps a Bundle in SharedPreferences as a JSON array of
 * name/type/value objects: loadBundle reads it lazily and saveBundle writes it, and both go
 * through a cached Bundle. Given the setters, it gathers a key size, tag size, hash type and
 * variant that buildParameters checks before building a VD. Given a database, it holds the
 * category table adapters. Its qN and rM callbacks pass through updateListeners and adjustTimes
 * before reaching the qM held in secondaryValue.
 */
package app.movie.data;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.internal.ads.P2_2;
import com.google.android.gms.internal.ads.TD;
import com.google.android.gms.internal.ads.UD;
import com.google.android.gms.internal.ads.VD;
import com.google.android.gms.internal.ads.ZM;
import com.google.android.gms.internal.ads.fA;
import com.google.android.gms.internal.ads.fN;
import com.google.android.gms.internal.ads.gL;
import com.google.android.gms.internal.ads.mN;
import com.google.android.gms.internal.ads.qM;
import com.google.android.gms.internal.ads.qN;
import com.google.android.gms.internal.ads.rM;
import com.google.android.gms.internal.measurement.t4_2;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsFlags;
import app.analytics.SessionPrefs;
import common.RemoteMediatorBase;

public final class SharedBundleStore implements RelationLoader, qN, rM {
	/**
	 * The field types depend on the role. For bundles, bundleCache is the cached Bundle, context
	 * the SessionPrefs, primaryValue the key and secondaryValue the fallback Bundle. For
	 * parameters, they hold the hash type, variant, key size and tag size. For callbacks,
	 * bundleCache and secondaryValue hold qM values and context a ZM.
	 */
	public Object bundleCache;
	public Object context;
	public Object primaryValue;
	public Object secondaryValue;
	// Category DAO mode: the database and the insertion adapter under the names the DAO tasks use.
	public Object database;
	public Object insertionAdapter;

	/**
	 * The key goes through RemoteMediatorBase.checkString before it is stored; the empty Bundle in
	 * secondaryValue is what loadBundle falls back to.
	 */
	public SharedBundleStore(SessionPrefs prefs, String key) {
		this.context = prefs;
		RemoteMediatorBase.checkString(key);
		this.primaryValue = key;
		this.secondaryValue = new Bundle();
	}

	/**
	 * context starts as UD.e and the other fields as null, so buildParameters throws until a key
	 * size, a tag size and a hash type in bundleCache are all supplied.
	 */
	public SharedBundleStore() {
		this.primaryValue = null;
		this.secondaryValue = null;
		this.bundleCache = null;
		this.context = UD.e;
	}

	/**
	 * The category DAO over the database: primaryValue holds the database (CategoryQueryCallable
	 * reads it there), bundleCache adds categories, context and secondaryValue delete or rewrite a
	 * category by c_id.
	 */
	public SharedBundleStore(app.db.Dispatcher database) {
		this.primaryValue = database;
		this.bundleCache = new dao.TableStatementAdapter(database, "category", "IGNORE") {
		};
		this.database = database;
		this.insertionAdapter = this.bundleCache;
		this.context = new CategoryDeleteAdapter(database, 0);
		this.secondaryValue = new CategoryDeleteAdapter(database, 1);
	}

	// leaves every field unset
	public SharedBundleStore(int i) {
	}

	// the start and end times are mapped by v(); unchanged times give back the original data
	public final gL adjustTimes(gL movieDetail, mN affinePoint) {
		// Each value goes through the ZM's v with primaryValue as the first argument; if either
		// one changes, a new gL carries the old J and M with the new values.
		ZM zm = (ZM) this.context;
		Object key = this.primaryValue;
		long startTime = movieDetail.K;
		startTime = zm.v(key, startTime);
		ZM zm1 = (ZM) this.context;
		Object key1 = this.primaryValue;
		long endTime = movieDetail.L;
		endTime = zm1.v(key1, endTime);
		if (startTime == movieDetail.K && endTime == movieDetail.L) {
			return movieDetail;
		}
		P2_2 payload = (P2_2) movieDetail.M;
		return new gL(movieDetail.J, payload, startTime, endTime);
	}

	public final VD buildParameters() throws GeneralSecurityException {
		// The checks run in a fixed order: the four null checks, then key size at least 16, then
		// tag size at least 10, then the tag cap for the hash type. For example, key 32 and tag 16
		// with TD.d returns VD(32, 16, variant, TD.d), while tag 33 with TD.d throws.
		Integer num = (Integer) this.primaryValue;
		if (num == null) {
			throw new GeneralSecurityException("key size is not set");
		} else if (((Integer) this.secondaryValue) == null) {
			throw new GeneralSecurityException("tag size is not set");
		} else if (((TD) this.bundleCache) == null) {
			throw new GeneralSecurityException("hash type is not set");
		} else if (((UD) this.context) == null) {
			throw new GeneralSecurityException("variant is not set");
		} else if (num.intValue() >= 16) {
			int intValue = ((Integer) this.secondaryValue).intValue();
			TD td = (TD) this.bundleCache;
			if (intValue < 10) {
				throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", ((Integer) this.secondaryValue)));
			} else if (td == TD.b) {
				if (intValue > 20) {
					throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", ((Integer) this.secondaryValue)));
				}
			} else if (td == TD.c) {
				if (intValue > 28) {
					throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", ((Integer) this.secondaryValue)));
				}
			} else if (td == TD.d) {
				if (intValue > 32) {
					throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", ((Integer) this.secondaryValue)));
				}
			} else if (td == TD.e) {
				if (intValue > 48) {
					throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", ((Integer) this.secondaryValue)));
				}
			} else if (td != TD.f) {
				throw new GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512");
			} else if (intValue > 64) {
				throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", ((Integer) this.secondaryValue)));
			}
			int intValue2 = ((Integer) this.primaryValue).intValue();
			int intValue3 = ((Integer) this.secondaryValue).intValue();
			UD ud = (UD) this.context;
			TD td2 = (TD) this.bundleCache;
			return new VD(intValue2, intValue3, ud, td2);
		} else {
			throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", (Integer) this.primaryValue));
		}
	}

	public final Bundle loadBundle() {
		// Storage is read only while the cache is null; after that every call returns the same
		// Bundle, including one that saveBundle placed there.
		if ((Bundle) this.bundleCache == null) {
			SessionPrefs prefs = (SessionPrefs) this.context;
			String string = prefs.preferences().getString((String) this.primaryValue, null);
			if (string != null) {
				try {
					Bundle bundle = new Bundle();
					JSONArray jsonArray = new JSONArray(string);
					// Each element is an object with n for the name, t for the type and v for the
					// value as text; for example {"n":"a","t":"l","v":"5"} becomes long a = 5.
					for (int i = 0; i < jsonArray.length(); i++) {
						try {
							JSONObject jsonObject = jsonArray.getJSONObject(i);
							String name = jsonObject.getString("n");
							String type = jsonObject.getString("t");
							switch (type) {
								case "d":
									bundle.putDouble(name, Double.parseDouble(jsonObject.getString("v")));
									break;
								case "l":
									bundle.putLong(name, Long.parseLong(jsonObject.getString("v")));
									break;
								case "s":
									bundle.putString(name, jsonObject.getString("v"));
									break;
								// Arrays are read only when TYPED_BUNDLES is on, and otherwise the
								// element is skipped with no warning; v holds array text such as
								// "[1, 2]", as written by saveBundle.
								case "ia":
									t4_2.a();
									if (prefs.settings().isEnabled(null, AnalyticsFlags.TYPED_BUNDLES)) {
										JSONArray values = new JSONArray(jsonObject.getString("v"));
										int length = values.length();
										int[] ints = new int[length];
										for (int i2 = 0; i2 < length; i2++) {
											// optInt and optLong give 0 for an element that is not
											// a number instead of throwing.
											ints[i2] = values.optInt(i2);
										}
										bundle.putIntArray(name, ints);
										break;
									} else {
										continue;
									}
								case "la":
									t4_2.a();
									if (prefs.settings().isEnabled(null, AnalyticsFlags.TYPED_BUNDLES)) {
										JSONArray values = new JSONArray(jsonObject.getString("v"));
										int length2 = values.length();
										long[] longs = new long[length2];
										for (int i3 = 0; i3 < length2; i3++) {
											longs[i3] = values.optLong(i3);
										}
										bundle.putLongArray(name, longs);
										break;
									} else {
										continue;
									}
								default:
									prefs.logger().warnings.warnValue("Unrecognized persisted bundle type. Type", type);
									break;
							}
						} catch (JSONException | NumberFormatException e) {
							// Only this element is dropped, and the loop goes on with the rest.
							prefs.logger().warnings.warn("Error reading value from SharedPreferences. Value dropped");
						}
					}
					this.bundleCache = bundle;
				} catch (JSONException e) {
					// If the whole string is not a JSON array, the cache stays null and the
					// fallback below applies.
					prefs.logger().warnings.warn("Error loading bundle from SharedPreferences. Values will be lost");
				}
			}
			// A missing or unparsable value yields the fallback Bundle from secondaryValue, which
			// is then cached.
			if ((Bundle) this.bundleCache == null) {
				this.bundleCache = (Bundle) this.secondaryValue;
			}
		}
		return (Bundle) this.bundleCache;
	}

	@Override
	public final void O(int i, mN resolvedIndex, fN info, gL chunk) {
		// Each callback forwards only when updateListeners returns true, and it reads
		// secondaryValue after that call, so it sees any qM that was replaced there.
		if (updateListeners(resolvedIndex)) {
			((qM) this.secondaryValue).c(info, adjustTimes(chunk, resolvedIndex));
		}
	}

	@Override
	public final void g(int i, mN key, fN info, gL index) {
		if (updateListeners(key)) {
			((qM) this.secondaryValue).e(info, adjustTimes(index, key));
		}
	}

	@Override
	public final void K(int i, mN key, fN info, gL index, IOException error, boolean z) {
		if (updateListeners(key)) {
			((qM) this.secondaryValue).d(info, adjustTimes(index, key), error, z);
		}
	}

	@Override
	public final void c0(int i, mN key, fN info, gL index) {
		if (updateListeners(key)) {
			((qM) this.secondaryValue).b(info, adjustTimes(index, key));
		}
	}

	@Override
	public final void q(int i, mN key, gL index) {
		if (updateListeners(key)) {
			((qM) this.secondaryValue).a(adjustTimes(index, key));
		}
	}

	public final void saveBundle(Bundle bundle) {
		// A null bundle is treated as empty, which removes the key instead of storing an empty
		// array.
		if (bundle == null) {
			bundle = new Bundle();
		}
		SessionPrefs prefs = (SessionPrefs) this.context;
		SharedPreferences.Editor editor = prefs.preferences().edit();
		if (bundle.size() == 0) {
			editor.remove((String) this.primaryValue);
		} else {
			String key = (String) this.primaryValue;
			JSONArray jsonArray = new JSONArray();
			for (String name : bundle.keySet()) {
				Object value = bundle.get(name);
				if (value != null) {
					try {
						JSONObject jsonObject = new JSONObject();
						jsonObject.put("n", name);
						t4_2.a();
						// With TYPED_BUNDLES on, int and long arrays are also written, as
						// Arrays.toString text that loadBundle parses back. With it off, only
						// String, Long and Double are kept. Other types, Integer included, are
						// logged and left out.
						if (prefs.settings().isEnabled(null, AnalyticsFlags.TYPED_BUNDLES)) {
							if (value instanceof String) {
								jsonObject.put("v", String.valueOf(value));
								jsonObject.put("t", "s");
							} else if (value instanceof Long) {
								jsonObject.put("v", String.valueOf(value));
								jsonObject.put("t", "l");
							} else if (value instanceof int[]) {
								jsonObject.put("v", Arrays.toString((int[]) value));
								jsonObject.put("t", "ia");
							} else if (value instanceof long[]) {
								jsonObject.put("v", Arrays.toString((long[]) value));
								jsonObject.put("t", "la");
							} else if (value instanceof Double) {
								jsonObject.put("v", String.valueOf(value));
								jsonObject.put("t", "d");
							} else {
								prefs.logger().warnings.warnValue("Cannot serialize bundle value to SharedPreferences. Type", value.getClass());
								continue;
							}
							jsonArray.put(jsonObject);
						} else {
							jsonObject.put("v", String.valueOf(value));
							if (value instanceof String) {
								jsonObject.put("t", "s");
							} else if (value instanceof Long) {
								jsonObject.put("t", "l");
							} else if (value instanceof Double) {
								jsonObject.put("t", "d");
							} else {
								prefs.logger().warnings.warnValue("Cannot serialize bundle value to SharedPreferences. Type", value.getClass());
								continue;
							}
							jsonArray.put(jsonObject);
						}
					} catch (JSONException e) {
						prefs.logger().warnings.warnValue("Cannot serialize bundle value to SharedPreferences", e);
					}
				}
			}
			editor.putString(key, jsonArray.toString());
		}
		// apply() updates the in-memory preferences at once and writes to disk in the background,
		// without returning a result.
		editor.apply();
		// The cache takes the passed Bundle itself, so loadBundle also returns entries that were
		// skipped when writing.
		this.bundleCache = bundle;
	}

	public final void setPrimaryValue(int i) {
		this.primaryValue = Integer.valueOf(i);
	}

	public final void setSecondaryValue(int i) {
		this.secondaryValue = Integer.valueOf(i);
	}

	public final boolean updateListeners(mN affinePoint) {
		// A non-null point is replaced by the ZM's w result for primaryValue, and a null result
		// stops the event by returning false; a null point goes on as null.
		if (affinePoint != null) {
			affinePoint = ((ZM) this.context).w(this.primaryValue, affinePoint);
			if (affinePoint == null) {
				return false;
			}
		} else {
			affinePoint = null;
		}
		((ZM) this.context).u(this.primaryValue);
		qM current = (qM) this.secondaryValue;
		// secondaryValue and bundleCache must already hold qM values. Each is rebuilt from the
		// ZM's c or d field when fA.c returns false for its current a and the point.
		if (!fA.c(current.a, affinePoint)) {
			qM source = ((ZM) this.context).c;
			this.secondaryValue = new qM(source.b, affinePoint);
		}
		qM currentOther = (qM) this.bundleCache;
		if (!fA.c(currentOther.a, affinePoint)) {
			qM otherSource = ((ZM) this.context).d;
			this.bundleCache = new qM(otherSource.b, affinePoint);
		}
		return true;
	}
}
