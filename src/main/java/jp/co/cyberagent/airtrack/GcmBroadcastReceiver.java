/*
 * Hands each received broadcast to a service in this app's package, named by the subclass, through
 * startWakefulService, which holds a wake lock until that service completes the intent.
 */
package jp.co.cyberagent.airtrack;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

public abstract class GcmBroadcastReceiver extends WakefulBroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		// The received intent itself is retargeted, so its extras reach the service unchanged.
		ComponentName comp = new ComponentName(context.getPackageName(), getIntentServiceName());
		startWakefulService(context, (intent.setComponent(comp)));
		setResultCode(Activity.RESULT_OK);
	}
	
	// !!!!!ABSTRACT!!!!!
	
	abstract protected String getIntentServiceName();
}
