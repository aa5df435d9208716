package jp.co.cyberagent.adtech.net;

import java.io.ByteArrayOutputStream;

import jp.co.cyberagent.adtech.Logger;

/*
 * this class can support property from net.
 */
public class NetUtilPropertySupport extends HTTPUtil
{
	// utility for reading data.
	protected ByteArrayOutputStream result = null;
	
	// read data from url.
	protected boolean readAll()
	{
		// allocate result.
		result = new ByteArrayOutputStream();
		
		// write data to result.
		// if length is under 0, it is the end.
		while(true)
		{
			// read some data.
			int length = (int)(read());
			
			// if length is under 0, it is the end.
			if(length <= -1) break;
			
			// write some data to result.
			result.write(buffer, 0, length);
		}
		
		// read to end.
		return true;
	}

	// get the result.
	public byte[] getResult()
	{
		// if result isn't allocated, return null.
		if(result == null)
		{
			// Null means readAll has not run yet. Otherwise each call returns a new copy of every
			// byte read so far.
			Logger.error(this, "getResult", "result is null.");
			return null;
		}
		
		// return result.
		return result.toByteArray();
	}
}
