/*
 * Binder interface for the remote measurement service, and every call may throw RemoteException.
 * Of its nineteen methods, fifteen take an AppInfo2. The calls split into list-returning queries,
 * a byte-array export, a String getter, a SessionInfo getter and void calls for sessions,
 * properties, parameters, metadata, events and reset.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IMeasurementService extends IInterface {

	List getConditionalUserProperties(String s, String paramString1, String paramString2)
			throws RemoteException;

	List getUserProperties(String paramString1, String paramString2, boolean flag,
			AppInfo2 appinfo2) throws RemoteException;

	/**
	 * The only call returning raw bytes; it takes an EventParcel2 and a string instead of an
	 * AppInfo2.
	 */
	byte[] exportData(EventParcel2 eventparcel2, String paramString)
			throws RemoteException;

	 List getUserPropertyValues(String s, String s1, String s2, boolean flag)
			throws RemoteException;

	void beginSession(AppInfo2 appinfo2) throws RemoteException;

	void setConditionalUserProperty(ConditionalProperty conditionaluserproperty, AppInfo2 appinfo2) throws RemoteException;

	void setDefaultEventParameters(AppInfo2 appinfo2) throws RemoteException;

	void endSession(AppInfo2 appinfo2) throws RemoteException;

	void initialize(AppInfo2 appinfo2) throws RemoteException;

	void logEventRecord(EventParcel eventparcel, AppInfo2 appinfo2)
			throws RemoteException;

	 void logEventWithParams(Bundle bundle, AppInfo2 appinfo2)
			throws RemoteException;

	 void setUserProperty(EventParcel2 eventparcel2, AppInfo2 appinfo2)
			throws RemoteException;

	 void setMetadata(AppInfo2 appinfo2) throws RemoteException;

	 String getAppInstanceId(AppInfo2 appinfo2) throws RemoteException;

	List queryEvents(Bundle bundle, AppInfo2 appinfo2)
			throws RemoteException;

	List queryConditionalProperties(String s, String s1, AppInfo2 appinfo2)
			throws RemoteException;

	/**
	 * One of the four calls without an AppInfo2; it passes a long and three strings.
	 */
	void recordSessionEvent(long l, String paramName, String paramType, String value )
			throws RemoteException;

	void resetData(AppInfo2 appinfo2) throws RemoteException;

	SessionInfo getSessionInfo(AppInfo2 appinfo2) throws RemoteException;
}
