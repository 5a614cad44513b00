/*
 * Holds up to seven untyped slots whose meaning is set by whichever constructor built the
 * instance. The constructors cover ad web-view inputs, bound views, a metadata key store,
 * component dependency sets, pooled task executors, an overlay window, a share intent, a
 * crash-file directory tree, a factory graph and installation-token fields. Each instance method
 * casts the slots to what one particular constructor stored, so it must only be called on an
 * instance built by that constructor. The component-related getters check the declared type sets
 * in the first five slots and only then delegate to the container held in the seventh slot.
 */
package dependencies;

import adinfo.AdContext;

import adoptions.AdOptions;

import adservices.AdServices;

import adsupport.AdParameters;

import callbacks.SelectorCallback;

import collection.CompactMap;

import components.ComponentDefinition;
import components.ComponentRegistry;
import components.Dependency;
import components.DependencyContainer;
import components.QualifiedType;
import components.RestrictedEventPublisher;

import di.AggregateFactory;
import di.AppComponent;
import di.BoundInstance;
import di.CachedProvider;
import di.DelegatingFactory;
import di.Factory;
import di.InstanceFactory;
import di.PairFactory;

import diagnostics.GenreRelationLoader;

import errors.UnhandledLoadTypeException;

import events.Publisher;

import executors.TaskExecutor;

import futures.PendingResult;

import hashing.HashUtils;

import inject.Deferred;
import inject.Provider;

import installations.InstallationEntry;
import installations.RegistrationStatus;

import jobs.JobListener;
import jobs.ResourceCallback;

import metadata.RolloutStore;
import metadata.MetadataStore;
import metadata.ValueHolder;

import persist.KeyWriteRequest;

import pooldefaults.PoolDefaults;

import pooling.FactoryPool;

import pools.SynchronizedPool;

import process.ProcessInfo;

import resetters.Resetter;

import support.SelectorProvider;

import tasks.SelectorTask;

import work.IndexedFactory;
import app.movie.data.SerialTaskRunner;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.Bw;
import com.google.android.gms.internal.ads.Dj;
import com.google.android.gms.internal.ads.M8;
import com.google.android.gms.internal.ads.TA;
import com.google.android.gms.internal.ads.f7;
import com.google.android.gms.internal.ads.k7;
import com.google.android.gms.internal.ads.mq;
import com.google.android.gms.internal.ads.nd;
import com.google.android.gms.internal.ads.ov;
import com.google.android.gms.internal.ads.vg;
import com.google.android.gms.internal.ads.wg;
import com.google.android.gms.internal.ads.y5_2;
import com.google.android.gms.internal.ads.ye;
import com.google.android.gms.internal.ads.zg;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class DependencyHolder extends KeyWriteRequest implements TA, Dj, DependencyContainer {
   /**
    * The seven slots are shared by every constructor with different meanings. A method used on an
    * instance from a non-matching constructor fails with ClassCastException or
    * NullPointerException.
    */
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;
   public Object fifth;
   public Object sixth;
   public Object seventh;

   /**
    * Stores the inputs that a_6 later reads: context, signals, ad context, parameters, monitor and
    * tracker, with the URL to load in the first slot.
    */
   public DependencyHolder(Context context, y5_2 signals, AdContext adContext, AdParameters parameters, mq monitor, ov tracker, String url) {
	  this.second = context;
	  this.third = signals;
	  this.fourth = adContext;
	  this.fifth = parameters;
	  this.sixth = monitor;
	  this.seventh = tracker;
	  this.first = url;
   }

   /**
    * Binds a root layout and its child views in declaration order; the trailing int is not stored.
    */
   public DependencyHolder(ConstraintLayout layout, View firstView, TextView label, View secondView, View thirdView, View fourthView, View fifthView, int unused) {
	  this.first = layout;
	  this.second = firstView;
	  this.third = label;
	  this.fourth = secondView;
	  this.fifth = thirdView;
	  this.sixth = fourthView;
	  this.seventh = fifthView;
   }

   /**
    * Starts the fourth and fifth slots as an empty list and map; the label goes in the sixth slot
    * and the content in the first.
    */
   public DependencyHolder(M8 owner, WebView webView, String label, String content, Bw bw) {
	  this.fourth = new ArrayList();
	  this.fifth = new HashMap();
	  this.second = owner;
	  this.third = webView;
	  this.seventh = bw;
	  this.sixth = label;
	  this.first = content;
   }

   /**
    * The two k_2 objects differ only in their boolean flag, and notifyRegistered works through the
    * one in the fifth slot. The inherited writer and target are pointed at the new MetadataStore
    * and the identifier.
    */
   public DependencyHolder(String identifier, DependencyHolder fileStore, SerialTaskRunner runner) {
	  this.fourth = new com.bumptech.glide.k_2(this, false);
	  this.fifth = new com.bumptech.glide.k_2(this, true);
	  this.sixth = new RolloutStore();
	  this.seventh = new AtomicMarkableReference((Object)null, false);
	  this.first = identifier;
	  this.second = new MetadataStore(fileStore);
	  this.third = runner;
	  this.writer = this.second;
	  this.target = identifier;
   }

   /**
    * Sorts each declared dependency into one of five sets by injection kind and cardinality. For
    * example, injection 0 with cardinality 2 goes to the set types and injection 2 goes to the
    * deferred types whatever its cardinality. Any other injection goes to the provider-set types
    * when the cardinality is 2, otherwise to the provider types.
    */
   public DependencyHolder(ComponentDefinition definition, ComponentRegistry registry) {
	  HashSet directTypes = new HashSet();
	  HashSet providerTypes = new HashSet();
	  HashSet deferredTypes = new HashSet();
	  HashSet setTypes = new HashSet();
	  HashSet providerSetTypes = new HashSet();
	  Iterator iterator = ((Set<Dependency>)definition.dependencies).iterator();

	  while(iterator.hasNext()) {
		 Dependency dependency = (Dependency)iterator.next();
		 int injection = dependency.injection;
		 boolean direct;
		 // Only injection 0 counts as direct; every other value falls through to the deferred or
		 // provider branches.
		 if (injection == 0) {
			direct = true;
		 } else {
			direct = false;
		 }

		 int cardinality = dependency.cardinality;
		 QualifiedType type = dependency.target;
		 if (direct) {
			if (cardinality == 2) {
			   setTypes.add(type);
			} else {
			   directTypes.add(type);
			}
		 } else if (injection == 2) {
			deferredTypes.add(type);
		 } else if (cardinality == 2) {
			providerSetTypes.add(type);
		 } else {
			providerTypes.add(type);
		 }
	  }

	  Set publishedEvents = definition.publishedEvents;
	  // A component that publishes events is given Publisher as a direct dependency, so that
	  // getDependency(Publisher.class) passes its check and returns the wrapped publisher.
	  if (!publishedEvents.isEmpty()) {
		 directTypes.add(QualifiedType.of(Publisher.class));
	  }

	  // Unmodifiable views keep later callers from widening what the component may request through
	  // the getters.
	  this.first = Collections.unmodifiableSet(directTypes);
	  this.second = Collections.unmodifiableSet(providerTypes);
	  this.third = Collections.unmodifiableSet(deferredTypes);
	  this.fourth = Collections.unmodifiableSet(setTypes);
	  this.fifth = Collections.unmodifiableSet(providerSetTypes);
	  this.sixth = publishedEvents;
	  this.seventh = registry;
   }

   /**
    * The seventh slot gets a FactoryPool built from a synchronized pool, a SelectorCallback
    * (selector 17) that refers back to this holder, and the shared default resetter. The executors
    * and callbacks fill the other slots in order.
    */
   public DependencyHolder(TaskExecutor firstExecutor, TaskExecutor secondExecutor, TaskExecutor thirdExecutor, TaskExecutor fourthExecutor, JobListener listener, ResourceCallback resourceCallback) {
	  SelectorCallback factoryCallback = new SelectorCallback(17, this);
	  SynchronizedPool pool = new SynchronizedPool(150);
	  Resetter resetter = PoolDefaults.resetter;
	  this.seventh = new FactoryPool(pool, factoryCallback, resetter, 24);
	  this.first = firstExecutor;
	  this.second = secondExecutor;
	  this.third = thirdExecutor;
	  this.fourth = fourthExecutor;
	  this.fifth = listener;
	  this.sixth = resourceCallback;
   }

   /**
    * kind 1 prepares an overlay window, kind 2 builds a SEND intent, and any other value lays out
    * the crash-report directory tree.
    */
   public DependencyHolder(Context context, int kind) {
	  switch(kind) {
	  case 1:
		 this.fourth = new WindowManager.LayoutParams();
		 this.fifth = new Rect();
		 this.sixth = new int[2];
		 this.seventh = new int[2];
		 this.first = context;
		 // Inflates the layout resource without a parent and keeps both the root view and the
		 // TextView found inside it.
		 View view = LayoutInflater.from(context).inflate(2131492891, null);
		 this.second = view;
		 this.third = (TextView)view.findViewById(2131296718);
		 ((WindowManager.LayoutParams)this.fourth).setTitle(DependencyHolder.class.getSimpleName());
		 ((WindowManager.LayoutParams)this.fourth).packageName = ((Context)this.first).getPackageName();
		 // The params object was already titled with this class's simple name and given the app's
		 // package name before the remaining window attributes are set here.
		 WindowManager.LayoutParams params = (WindowManager.LayoutParams)this.fourth;
		 params.type = 1002;
		 params.width = -2;
		 params.height = -2;
		 params.format = -3;
		 params.windowAnimations = 2132017160;
		 params.flags = 24;
		 break;
	  case 2:
		 // Calling getClass() throws NullPointerException on a null context before anything is
		 // stored.
		 context.getClass();
		 this.first = context;
		 // The calling package is written under both the androidx and the support-library keys, so
		 // readers using either key find it.
		 this.second = (new Intent()).setAction("android.intent.action.SEND");
		 ((Intent)this.second).putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
		 ((Intent)this.second).putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
		 ((Intent)this.second).addFlags(524288);

		 // Walk the wrapper chain to find the calling activity, if any
		 Activity activity = null;
		 // Stops at the first Activity found. activity stays null when no ContextWrapper in the
		 // chain is an Activity, and the calling-activity extras are then left out.
		 for(Context current = context; current instanceof ContextWrapper; current = ((ContextWrapper)current).getBaseContext()) {
			if (current instanceof Activity) {
			   activity = (Activity)current;
			   break;
			}
		 }

		 if (activity != null) {
			ComponentName componentName = activity.getComponentName();
			((Intent)this.second).putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
			((Intent)this.second).putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
		 }
		 break;
	  default:
		 // The process name from ProcessInfo decides the directory layout below.
		 this.first = ((GenreRelationLoader)ProcessInfo.instance.describe(context)).name;
		 this.second = context.getFilesDir();
		 String directoryName;
		 // A non-empty process name gives ".crashlytics.v3/<name>". Names longer than 40
		 // characters are hashed; shorter ones have every character other than letters, digits and
		 // dots replaced, so "com.app:remote" becomes "com.app_remote". An empty name uses the
		 // fixed legacy directory name.
		 if (!((String)this.first).isEmpty()) {
			StringBuilder builder = (new StringBuilder(".crashlytics.v3")).append(File.separator);
			String processName = (String)this.first;
			if (processName.length() > 40) {
			   processName = HashUtils.hash(processName);
			} else {
			   processName = processName.replaceAll("[^a-zA-Z0-9.]", "_");
			}

			directoryName = builder.append(processName).toString();
		 } else {
			directoryName = ".com.google.firebase.crashlytics.files.v1";
		 }

		 // The root is prepared first because the four subdirectories are created inside it, and
		 // each one is prepared before its slot is filled.
		 File root = new File((File)this.second, directoryName);
		 prepareDirectory(root);
		 this.third = root;
		 File openSessions = new File((File)this.third, "open-sessions");
		 prepareDirectory(openSessions);
		 this.fourth = openSessions;
		 File reports = new File((File)this.third, "reports");
		 prepareDirectory(reports);
		 this.fifth = reports;
		 File priorityReports = new File((File)this.third, "priority-reports");
		 prepareDirectory(priorityReports);
		 this.sixth = priorityReports;
		 File nativeReports = new File((File)this.third, "native-reports");
		 prepareDirectory(nativeReports);
		 this.seventh = nativeReports;
	  }

   }

   /**
    * Wires a small factory graph from the component's factories, with the holder itself in the
    * second slot. The aggregate factory needs the delegating factory before the combined factory
    * that feeds it exists, so the delegate is filled in last to close the cycle.
    */
   public DependencyHolder(AppComponent component, BoundInstance instance) {
	  this.second = this;
	  this.first = component;
	  Factory rootFactory = (Factory)component.firstFactory;
	  Factory cachedFactory = CachedProvider.of(new SelectorProvider(28, rootFactory));
	  this.third = cachedFactory;
	  // The null check comes after the cached factory is built, so a null instance still throws
	  // before any later slot is set.
	  if (instance == null) {
		 throw new NullPointerException("instance cannot be null");
	  }
	  InstanceFactory instanceFactory = new InstanceFactory(instance);
	  this.fourth = instanceFactory;
	  DelegatingFactory delegatingFactory = new DelegatingFactory();
	  this.fifth = delegatingFactory;
	  Factory secondFactory = (Factory)component.secondFactory;
	  AggregateFactory aggregateFactory = new AggregateFactory(rootFactory, cachedFactory, (Factory)component.fourthFactory, (Factory)component.fifthFactory, delegatingFactory, secondFactory);
	  this.sixth = aggregateFactory;
	  PairFactory pairFactory = new PairFactory(cachedFactory, aggregateFactory);
	  this.seventh = pairFactory;
	  Factory combinedFactory = CachedProvider.of(new IndexedFactory(rootFactory, (Factory)component.thirdFactory, cachedFactory, secondFactory, instanceFactory, pairFactory, 3));
	  // A delegate may be assigned only once; finding one already present throws
	  // IllegalStateException.
	  if (delegatingFactory.delegate != null) {
		 throw new IllegalStateException();
	  } else {
		 delegatingFactory.delegate = combinedFactory;
	  }
   }

   /**
    * Only kind 7 allocates the two CompactMaps; any other kind leaves all seven slots null.
    */
   public DependencyHolder(int kind) {
	  if (kind != 7) {
		 return;
	  }
	  this.sixth = new CompactMap();
	  this.seventh = new CompactMap();
   }

   /**
    * The int is ignored; this only forwards to the single-argument constructor.
    */
   public DependencyHolder(InstallationEntry entry, int unused) {
	  this(entry);
   }

   /**
    * Copies the entry's fields into mutable slots so they can be changed, for example through
    * setRegistrationStatus, and reassembled by buildTokenResult.
    */
   public DependencyHolder(InstallationEntry entry) {
	  this.first = entry.id;
	  this.second = entry.registrationStatus;
	  this.third = entry.primaryToken;
	  this.fourth = entry.secondaryToken;
	  this.fifth = entry.expiresInSecs;
	  this.sixth = entry.tokenCreationEpochInSecs;
	  this.seventh = entry.details;
   }

   /**
    * Deletes depth-first because File.delete fails on a non-empty directory. Child results are
    * ignored, so a child left behind shows up only as the final delete returning false.
    */
   public static boolean deleteRecursively(File file) {
	  File[] children = file.listFiles();
	  if (children != null) {
		 for(File child : children) {
			deleteRecursively(child);
		 }
	  }

	  return file.delete();
   }

   /**
    * Synchronized on the class so that concurrent callers do not interleave the delete and mkdirs
    * on the same path. A regular file occupying the path is deleted and replaced by a directory. A
    * failed mkdirs is only logged, never thrown.
    */
   public static synchronized void prepareDirectory(File directory) {
	  if (directory.exists()) {
		 if (directory.isDirectory()) {
			return;
		 }

		 String message = "Unexpected non-directory file: " + directory + "; deleting file and creating new directory.";
		 if (Log.isLoggable("FirebaseCrashlytics", 3)) {
			Log.d("FirebaseCrashlytics", message, (Throwable)null);
		 }

		 directory.delete();
	  }

	  if (!directory.mkdirs()) {
		 Log.e("FirebaseCrashlytics", "Could not create Crashlytics-specific directory: " + directory, (Throwable)null);
	  }
   }

   /**
    * A null array yields an immutable empty list; otherwise the result is a fixed-size list backed
    * by the array, so element writes reach the array.
    */
   public static List toList(Object[] values) {
	  List list;
	  if (values == null) {
		 list = Collections.emptyList();
	  } else {
		 list = Arrays.asList(values);
	  }

	  return list;
   }

   /**
    * New values come first and existing ones follow. For example, existing ["a"] with values
    * ["b","c"] gives ["b","c","a"], because toArray fills the first values.size() cells of the
    * exactly sized array.
    */
   public final void appendExtraArray(String name, ArrayList values) {
	  String[] existing = ((Intent)this.second).getStringArrayExtra(name);
	  int length;
	  if (existing == null) {
		 length = 0;
	  } else {
		 length = existing.length;
	  }

	  String[] merged = new String[values.size() + length];
	  values.toArray(merged);
	  if (existing != null) {
		 System.arraycopy(existing, 0, merged, values.size(), length);
	  }

	  ((Intent)this.second).putExtra(name, merged);
   }

   /**
    * Collects the names of null required fields and throws if any exist. With both status and
    * expiry null, the message ends " registrationStatus expiresInSecs". The id, both tokens and
    * the details may be null.
    */
   public final InstallationEntry buildTokenResult() {
	  String missing = "";
	  if (this.second == null) {
		 missing = " registrationStatus";
	  }

	  if (this.fifth == null) {
		 missing = missing + " expiresInSecs";
	  }

	  if (this.sixth == null) {
		 missing = nd.z(missing, " tokenCreationEpochInSecs");
	  }

	  if (missing.isEmpty()) {
		 return new InstallationEntry((String)this.first, (RegistrationStatus)this.second, (String)this.third, (String)this.fourth, (Long)this.fifth, (Long)this.sixth, (String)this.seventh);
	  } else {
		 throw new IllegalStateException("Missing required properties:" + missing);
	  }
   }

   /**
    * Resolves the name against the files directory in the second slot, and logs only when the
    * recursive delete reports success.
    */
   public final void deleteCrashlyticsFile(String name) {
	  File file = new File((File)this.second, name);
	  if (file.exists()) {
		 if (deleteRecursively(file)) {
			String message = "Deleted previous Crashlytics file system: " + file.getPath();
			if (Log.isLoggable("FirebaseCrashlytics", 3)) {
			   Log.d("FirebaseCrashlytics", message, (Throwable)null);
			}
		 }
	  }

   }

   /**
    * Builds a web view from the stored inputs through the shared factory and wraps it in the
    * returned f7. It assigns the view's P field before loadUrl is called on the URL in the first
    * slot.
    */
   @Override
   public final PendingResult a_6() throws wg {
	  ye factory = AdServices.instance.webViewFactory;
	  Context context = (Context)this.second;
	  AdOptions options = new AdOptions(0, 0, 0, 4);
	  y5_2 signals = (y5_2)this.third;
	  mq monitor = (mq)this.sixth;
	  AdParameters parameters = (AdParameters)this.fifth;
	  AdContext adContext = (AdContext)this.fourth;
	  ov tracker = (ov)this.seventh;
	  zg webView = ye.a(context, parameters, adContext, null, options, signals, new k7(), null, monitor, null, null, tracker, "", false, false);
	  f7 result = new f7(webView);
	  webView.V().P = new vg(result, 0);
	  webView.J.loadUrl((String)this.first);
	  return result;
   }

   public final Deferred getDeferred(Class type) {
	  return getQualifiedDeferred(QualifiedType.of(type));
   }

   /**
    * Creates the named directory under the open-sessions directory if needed and returns the file
    * path inside it. The file itself is not created, and a failed mkdirs is not reported.
    */
   public final File getSessionFile(String directoryName, String fileName) {
	  File sessions = (File)this.fourth;
	  File directory = new File(sessions, directoryName);
	  directory.mkdirs();
	  return new File(directory, fileName);
   }

   /**
    * Only types in the direct set are passed to the container in the seventh slot; any other type
    * raises UnhandledLoadTypeException.
    */
   @Override
   public final Object getComponent(QualifiedType type) {
	  if (!((Set)this.first).contains(type)) {
		 throw new UnhandledLoadTypeException("Attempting to request an undeclared dependency " + type + ".");
	  } else {
		 return ((DependencyContainer)this.seventh).getComponent(type);
	  }
   }

   @Override
   public final Provider getProvider(Class type) {
	  return getQualifiedProvider(QualifiedType.of(type));
   }

   @Override
   public final Deferred getQualifiedDeferred(QualifiedType type) {
	  // Deferred requests are checked against the third slot, the deferred set.
	  if (!((Set)this.third).contains(type)) {
		 throw new UnhandledLoadTypeException("Attempting to request an undeclared dependency Deferred<" + type + ">.");
	  } else {
		 return ((DependencyContainer)this.seventh).getQualifiedDeferred(type);
	  }
   }

   @Override
   public final Provider getQualifiedProvider(QualifiedType type) {
	  // Provider requests are checked against the second slot, the provider set.
	  if (!((Set)this.second).contains(type)) {
		 throw new UnhandledLoadTypeException("Attempting to request an undeclared dependency Provider<" + type + ">.");
	  } else {
		 return ((DependencyContainer)this.seventh).getQualifiedProvider(type);
	  }
   }

   /**
    * Checked against the direct set like getComponent. A Publisher result is wrapped together with
    * the component's published-event set instead of being returned as is.
    */
   @Override
   public final Object getDependency(Class type) {
	  if (!((Set)this.first).contains(QualifiedType.of(type))) {
		 throw new UnhandledLoadTypeException("Attempting to request an undeclared dependency " + type + ".");
	  } else {
		 Object dependency = ((DependencyContainer)this.seventh).getDependency(type);
		 if (!type.equals(Publisher.class)) {
			return dependency;
		 } else {
			Publisher publisher = (Publisher)dependency;
			return new RestrictedEventPublisher((Set)this.sixth, publisher);
		 }
	  }
   }

   /**
    * Null is rejected before assignment, so buildTokenResult cannot later report the status as
    * missing because of this setter.
    */
   public final void setRegistrationStatus(RegistrationStatus status) {
	  if (status == null) {
		 throw new NullPointerException("Null registrationStatus");
	  } else {
		 this.second = status;
	  }
   }

   @Override
   public final Set getSetOf(QualifiedType type) {
	  // Set requests are checked against the fourth slot, the declared set types.
	  if (!((Set)this.fourth).contains(type)) {
		 throw new UnhandledLoadTypeException("Attempting to request an undeclared dependency Set<" + type + ">.");
	  } else {
		 return ((DependencyContainer)this.seventh).getSetOf(type);
	  }
   }

   public final Set getSetOfType(Class type) {
	  return getSetOf(QualifiedType.of(type));
   }

   /**
    * Under the lock on the fifth slot's object, an update that returns false ends the call with
    * nothing scheduled. Otherwise the reference is re-set to the same holder with its mark set to
    * true before a task is queued.
    */
   public final void notifyRegistered(String value) {
	  com.bumptech.glide.k_2 keys = (com.bumptech.glide.k_2)this.fifth;
	  synchronized(keys) {
		 if (!((ValueHolder)((AtomicMarkableReference)keys.K).getReference()).update(value)) {
			return;
		 }

		 AtomicMarkableReference reference = (AtomicMarkableReference)keys.K;
		 reference.set((ValueHolder)reference.getReference(), true);
	  }

	  SelectorTask task = new SelectorTask(2, keys);
	  AtomicReference pending = (AtomicReference)keys.L;
	  // Only the caller that installs the pending task submits it
	  do {
		 // When a task already occupies the pending slot, compareAndSet fails and the loop ends
		 // because get() is non-null, so no second task is submitted.
		 if (pending.compareAndSet(null, task)) {
			((SerialTaskRunner)((DependencyHolder)keys.M).third).submitTask(task);
			break;
		 }
	  } while(pending.get() == null);
   }
}
