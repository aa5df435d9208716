package jp.co.cyberagent.adtech.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import jp.co.cyberagent.adtech.ClassUtil;
import jp.co.cyberagent.adtech.ContextUtil;
import jp.co.cyberagent.adtech.Logger;

/*
 *  this class can expand service.
 */
abstract public class ServiceEX extends Service
{
	/**
	 * Handed out by onBind so that bound clients in the same process can reach this service
	 * instance.
	 */
	public class BinderEX extends Binder
	{
		// getService.
		public ServiceEX getService()
		{
			return ServiceEX.this;
		}
	}
	
	// parent to access methods.
	protected Context context = null;
	
	// context setter.
	public void setContext(Context context)
	{
		// Used only by update; while it is null, update skips the notification and still returns
		// true.
		this.context = context;
	}
	
	// update all of data, threads...
	public boolean update()
	{
		// output trace log.
		Logger.trace(this, "update", "update is called.");
		
		// check context.
		if(context == null) return true;
		
		// update view.
		if(context instanceof ServiceManager.ServiceListener)
		{
			// Invokes onServiceUpdate by name, so it runs only for a context that implements
			// ServiceListener.
			ClassUtil.call(context, "onServiceUpdate");
		}
		
		// return true for foolproofing.
		return true;
	}
	
	// finish service.
	public void finish()
	{
		// output trace log.
		Logger.trace(this, "finish", "finish is called.");
		
		// stop this service.
		stopSelf();
	}
	
	// initialize ContextUtil if needed, then start the service.
	@Override
	public void onCreate()
	{
		// Super runs first so the base Service setup is done before onStart runs.
		super.onCreate();
		
		// check whether context is initialized or not.
		if(!ContextUtil.hasContext())
		{
			// Sets the shared context only when none exists, so a context set earlier is kept.
			ContextUtil.initialize(getBaseContext());
			Logger.trace(this, "onCreate", "Resource does not have context.");
		}
		
		// output trace log.
		Logger.trace(this, "onCreate", "begin.");
		
		// call start method.
		onStart();
		
		// output trace log.
		Logger.trace(this, "onCreate", "end.");
	}
	
	// stop the service on destroy.
	@Override
	public void onDestroy()
	{
		// Super is called before onStop, so subclass cleanup runs after the base teardown.
		super.onDestroy();
		
		// output trace log.
		Logger.trace(this, "onDestroy", "begin.");
		
		// call onStop method.
		onStop();
		
		// output trace log.
		Logger.trace(this, "onDestroy", "end.");
	}
	
	/**
	 * Each bind returns a new BinderEX, and all of them reach this same service.
	 */
	@Override
	public IBinder onBind(Intent intent)
	{
		// output trace log.
		Logger.trace(this, "onBind", "begin.");
		
		// output information.
		Logger.trace(this, "onBind", "service is now started.");
		
		// output trace log.
		Logger.trace(this, "onBind", "end.");
		
		// return binder to access this service.
		return new BinderEX();
	}
	
	@Override
	public void onRebind(Intent intent)
	{
		// output trace log.
		Logger.trace(this, "onRebind", "begin.");
		
		// output information.
		Logger.trace(this, "onRebind", "service is already started.");
		
		// output trace log.
		Logger.trace(this, "onRebind", "end.");
	}
	
	/**
	 * Returning true asks the system to call onRebind rather than onBind when clients bind again.
	 */
	@Override
	public boolean onUnbind(Intent intent)
	{
		// output trace log.
		Logger.trace(this, "onUnbind", "begin.");
		
		// output trace log.
		Logger.trace(this, "onUnbind", "end");
		
		// true for foolproofing.
		return true;
	}
	
	// !!!!!ABSTRACT!!!!!
	
	// on start service.
	abstract public void onStart();
	
	// on stop service.
	abstract public void onStop();
}
