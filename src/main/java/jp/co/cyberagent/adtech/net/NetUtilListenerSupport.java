package jp.co.cyberagent.adtech.net;

/*
 * use this class for listener support function.
 */
public class NetUtilListenerSupport extends HTTPUtil
{
	// listener to notify callback.
	protected NetUtil.NetUtilListener listener = null;
	
	// listener setter.
	public void setListener(NetUtil.NetUtilListener listener)
	{
		this.listener = listener;
	}
	
	// notify start of connection.
	protected void notifyStart()
	{
		if(listener == null) return;
		// The cast assumes this object is a NetUtil; calling it from any other subclass throws
		// ClassCastException.
		listener.onStart((NetUtil) this);
	}
	
	// notify end of connection.
	protected void notifyEnd()
	{
		if(listener == null) return;
		listener.onEnd((NetUtil) this);
	}
	
	// notify progress of reading; rate is -1 when the content length is unknown.
	protected void notifyProgress()
	{
		if(listener == null) return;
		long totalByte = getTotalByte();
		long length = getContentLength();
		float rate = -1.0f;
		if(length > 0)
		{
			// Example: 512 of 2048 bytes gives 0.25. A zero or negative length never reaches this
			// division.
			rate = (float)(totalByte) / (float)(length);
		}
		listener.onProgress((NetUtil) this, rate, totalByte, length);
	}
}
