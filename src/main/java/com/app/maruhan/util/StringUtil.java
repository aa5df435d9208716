/*
 * String helpers for display: blank and literal "null" checks, zero padding, grouped prices,
 * truncation, dot removal before integer parsing, and reading an asset into a string.
 */
package com.app.maruhan.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

public class StringUtil {

	public static boolean isEmpty(String str) {
        // Only real strings other than "null" are trimmed, so whitespace-only input such as "  "
        // counts as empty.
        if (str != null && !str.equalsIgnoreCase("null")) {
            str = str.trim();
        }
        return str == null || "".equals(str);
    }

	public static String loadJsonFromFile(Context ctx, String inFile) {
        StringBuilder json = new StringBuilder();
        try {
            AssetManager am = ctx.getAssets();
            InputStream inputStream = am.open(inFile);
            // The buffer is sized from available() and filled by a single read; if opening or
            // reading fails, the stack trace is printed and an empty string is returned.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            json.append(new String(buffer));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return json.toString();
    }

	public static String formatDayMonth (int date) {
		String finalTime = "";
		// Single digits gain a leading zero, so 5 becomes "05" and 12 stays "12".
		if (date < 10) {
			finalTime = "0" + date;
		} else {
			finalTime = String.valueOf(date);
		}
		return  finalTime;
	}

	public static String formatPrice (int price) {
		DecimalFormat myFormatter = new DecimalFormat("###,###");
		String output = myFormatter.format(price);
		return  output;
	}


	public static String validateText(String text) {
        String returnValue = "";

        if (text != null && !text.equalsIgnoreCase("null"))
            returnValue = text;

        return returnValue;
    }

	// Cuts the string to the given length and appends "..."
	public static String formatString (String string, int length) {
		String formatString = "";
		if (isEmpty(string))
			return formatString;
		// With length 5, "abcdefgh" becomes "abcde..."; text no longer than the limit is returned
		// unchanged.
		if (string.length() > length)
			formatString =  string.substring(0, length) + "...";
		else
			formatString = string;

		return  formatString;
	}

	public static int convertStringToInteger(String str) {
		// Dots are removed by splitting and rejoining, so "1.234.567" parses as 1234567 and "1.5"
		// as 15; any other non-digit text makes Integer.valueOf throw NumberFormatException.
		String deleteDot[] = str.split("\\.");
		String stringValue = null;
		for (int i = 0; i < deleteDot.length; i++) {
			if (i == 0) {
				stringValue = deleteDot[i];
			} else {
				stringValue += deleteDot[i];
			}
		}
		return Integer.valueOf(stringValue);
	}
}
