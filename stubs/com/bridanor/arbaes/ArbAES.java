package com.bridanor.arbaes;

import android.content.Context;

import com.mhm.arbstandard.ArbFile;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the maker's ArbAES library. It decrypts nothing: the pages ship as plain lines and
 * the key is not used.
 */
public class ArbAES {

	/** Puts the raw resource's lines into lines, and "" into every slot after them. */
	public void decryptArray(Context context, int rawId, String key, String[] lines) {
		List<String> read = ArbFile.readLines(context, rawId);
		Arrays.fill(lines, "");
		for (int i = 0; i < read.size() && i < lines.length; i++) lines[i] = read.get(i);
	}
}
