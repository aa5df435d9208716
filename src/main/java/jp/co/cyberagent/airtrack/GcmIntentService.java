/*
 * Handles, on the IntentService worker thread, intents that GcmBroadcastReceiver started with a
 * wake lock. It sorts them by message type, turns the extras of ordinary messages into a string
 * table for the subclass hook, and releases the wake lock on each normal exit. Send-error and
 * deleted types are only logged.
 */
package jp.co.cyberagent.airtrack;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.util.Hashtable;

import jp.co.cyberagent.adtech.HashMapEX;
import jp.co.cyberagent.adtech.Logger;

public abstract class GcmIntentService extends IntentService
{
	public static final int NOTIFICATION_ID = 1;
	
	protected NotificationCompat.Builder builder;
	
	public GcmIntentService(String name)
	{
		super(name);
	}
	
	public GcmIntentService()
	{
		super("GcmIntentService");
	}
	
	@Override
	protected void onHandleIntent(Intent intent)
	{
		final Bundle extras = intent.getExtras();
		final GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
		// A type matching none of the three branches below falls through to the release at the end
		// and is not otherwise handled.
		final String messageType = gcm.getMessageType(intent);
		
		// check extras.
		if((extras == null) || (extras.isEmpty()))
		{
			Logger.trace(this, "onHandleIntent", "extras is empty.");
			// Released here too, because the early return would otherwise skip the release at the
			// end of the method.
			GcmBroadcastReceiver.completeWakefulIntent(intent);
			return;
		}
		
		// check message type.
		if(GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType))
		{
			Logger.trace(this, "onHandleIntent", "messageType is 'MESSAGE_TYPE_SEND_ERROR'.");
		}
		else if(GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType))
		{
			Logger.trace(this, "onHandleIntent", "messageType is 'MESSAGE_TYPE_DELETED'.");
		}
		else if(GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType))
		{
			Logger.trace(this, "onHandleIntent", "messageType is 'MESSAGE_TYPE_MESSAGE'.");
			
			// allocate new.
			HashMapEX param = new HashMapEX(intent);
			
			// check param.
			if(HashMapEX.empty(param))
			{
				// An empty table is passed instead of skipping the call, so the subclass hook runs
				// for every data message.
				onHandleIntent(new Hashtable<String, String>());
			}
			else
			{
				// start intent service.
				onHandleIntent(param.getHashtable());
			}
		}
		
		// release the wake lock provided by the WakefulBroadcastReceiver.
		GcmBroadcastReceiver.completeWakefulIntent(intent);
	}
	
	// !!!!!ABSTRACT!!!!!
	
	abstract protected void onHandleIntent(Hashtable<String, String> param);
}
