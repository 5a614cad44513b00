/*
 * Client-side proxy that forwards each measurement-service call across a binder. Each method
 * writes its arguments into the parcel from c0 and sends it with its own number; no two methods
 * share a number, so a number must stay paired with its argument layout. Void methods go through
 * k2 and read nothing back. Value-returning methods go through G1, decode the reply with a
 * CREATOR, readString or createByteArray, and then recycle it. The order of writes in each parcel
 * is what the receiving side reads, so writes must not be reordered.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.q6;
import com.google.android.gms.internal.measurement.G_2;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends q6 implements IMeasurementService {

	public MeasurementServiceProxy(IBinder iBinder){
		super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 3);
	}

	@Override
	public final void recordSessionEvent(long eventTimeMillis, String screenName, String screenClass, String packageName) throws RemoteException{
		// Fields are written as time, the two screen strings, then the package name; any string
		// may be null, which Parcel.writeString encodes.
		Parcel p = c0();
		p.writeLong(eventTimeMillis);
		p.writeString(screenName);
		p.writeString(screenClass);
		p.writeString(packageName);
		k2(p, 10);
	}

	@Override
	public final void setMetadata(AppInfo2 appInfo) throws RemoteException{
		Parcel p = c0();
		G_2.c(p, appInfo);
		k2(p, 26);
	}

	@Override
	public final SessionInfo getSessionInfo(AppInfo2 appInfo) throws RemoteException{
		Parcel p = c0();
		G_2.c(p, appInfo);
		// G1 hands back the reply parcel, and the result is decoded before recycle because a
		// recycled parcel must not be read.
		Parcel reply = G1(p, 21);
		SessionInfo result = (SessionInfo) G_2.a(reply, SessionInfo.CREATOR);
		reply.recycle();
		return result;
	}

	@Override
	public final List getUserProperties(String first, String second, boolean flag, AppInfo2 appInfo) throws RemoteException{
		Parcel p = c0();
		p.writeString(first);
		p.writeString(second);
		// The flag travels as an int, 1 for true and 0 for false, between the strings and appInfo.
		p.writeInt(flag ? 1 : 0);
		G_2.c(p, appInfo);
		Parcel reply = G1(p, 14);
		// Decoded with EventParcel.CREATOR, so the reply must hold a typed list of that
		// parcelable.
		ArrayList result = reply.createTypedArrayList(EventParcel.CREATOR);
		reply.recycle();
		return result;
	}

	@Override
	public final List getUserPropertyValues(String first, String second, String third, boolean flag) throws RemoteException{
		Parcel p = c0();
		p.writeString(first);
		p.writeString(second);
		p.writeString(third);
		// Here the flag is written last, after three strings, and no appInfo follows, unlike
		// getUserProperties.
		p.writeInt(flag ? 1 : 0);
		Parcel reply = G1(p, 15);
		ArrayList result = reply.createTypedArrayList(EventParcel.CREATOR);
		reply.recycle();
		return result;
	}

	@Override
	public final void resetData(AppInfo2 appInfo) throws RemoteException{
		Parcel p = c0();
		G_2.c(p, appInfo);
		k2(p, 4);
	}

	@Override
	public final List getConditionalUserProperties(String first, String second, String third) throws RemoteException{
		Parcel p = c0();
		p.writeString(first);
		p.writeString(second);
		p.writeString(third);
		Parcel reply = G1(p, 17);
		// The reply is read as a typed list of ConditionalProperty.
		ArrayList result = reply.createTypedArrayList(ConditionalProperty.CREATOR);
		reply.recycle();
		return result;
	}

	@Override
	public final void beginSession(AppInfo2 appInfo) throws RemoteException{
		Parcel p = c0();
		G_2.c(p, appInfo);
		k2(p, 25);
	}

	@Override
	public final List queryConditionalProperties(String first, String second, AppInfo2 appInfo) throws RemoteException{
		Parcel p = c0();
		p.writeString(first);
		p.writeString(second);
		G_2.c(p, appInfo);
		Parcel reply = G1(p, 16);
		ArrayList result = reply.createTypedArrayList(ConditionalProperty.CREATOR);
		reply.recycle();
		return result;
	}

	@Override
	public final void endSession(AppInfo2 appInfo) throws RemoteException{
		Parcel p = c0();
		G_2.c(p, appInfo);
		k2(p, 6);
	}

	@Override
	public final void logEventRecord(EventParcel event, AppInfo2 appInfo) throws RemoteException{
		Parcel p = c0();
		// The event is written before appInfo; setUserProperty and setConditionalUserProperty
		// follow the same order.
		G_2.c(p, event);
		G_2.c(p, appInfo);
		k2(p, 2);
	}

	@Override
	public final void setDefaultEventParameters(AppInfo2 appInfo) throws RemoteException{
		Parcel p = c0();
		G_2.c(p, appInfo);
		k2(p, 20);
	}

	@Override
	public final byte[] exportData(EventParcel2 event, String value) throws RemoteException{
		Parcel p = c0();
		G_2.c(p, event);
		p.writeString(value);
		Parcel reply = G1(p, 9);
		// The reply carries a raw byte array; Parcel.createByteArray yields null if the other side
		// wrote a null array.
		byte[] result = reply.createByteArray();
		reply.recycle();
		return result;
	}

	@Override
	public final void setConditionalUserProperty(ConditionalProperty property, AppInfo2 appInfo) throws RemoteException{
		Parcel p = c0();
		G_2.c(p, property);
		G_2.c(p, appInfo);
		k2(p, 12);
	}

	@Override
	public final List queryEvents(Bundle bundle, AppInfo2 appInfo) throws RemoteException{
		Parcel p = c0();
		// appInfo goes before the bundle here, the reverse of logEventWithParams, so each call
		// keeps its own layout.
		G_2.c(p, appInfo);
		G_2.c(p, bundle);
		Parcel reply = G1(p, 24);
		ArrayList result = reply.createTypedArrayList(TriggerUri.CREATOR);
		reply.recycle();
		return result;
	}

	@Override
	public final void setUserProperty(EventParcel2 event, AppInfo2 appInfo) throws RemoteException{
		Parcel p = c0();
		G_2.c(p, event);
		G_2.c(p, appInfo);
		k2(p, 1);
	}

	@Override
	public final void initialize(AppInfo2 appInfo) throws RemoteException{
		Parcel p = c0();
		G_2.c(p, appInfo);
		k2(p, 18);
	}

	@Override
	public final String getAppInstanceId(AppInfo2 appInfo) throws RemoteException{
		Parcel p = c0();
		G_2.c(p, appInfo);
		Parcel reply = G1(p, 11);
		// Parcel.readString may return null if the service wrote none.
		String result = reply.readString();
		reply.recycle();
		return result;
	}

	@Override
	public final void logEventWithParams(Bundle bundle, AppInfo2 appInfo) throws RemoteException{
		Parcel p = c0();
		// The bundle is written first, then appInfo.
		G_2.c(p, bundle);
		G_2.c(p, appInfo);
		k2(p, 19);
	}

}
