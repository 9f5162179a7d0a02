package com.mhm.arbstandard;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the maker's ArbStandard library: raw resource files. */
public class ArbFile {

	/** The raw resource's id, 0 when there is none. */
	public static int getRawID(Context context, String name) {
		return context.getResources().getIdentifier(name, "raw", context.getPackageName());
	}

	/** The raw resource's lines, read as UTF-8; the stand-ins of the other libraries share it. */
	public static List<String> readLines(Context context, int rawId) {
		List<String> lines = new ArrayList<>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				context.getResources().openRawResource(rawId), StandardCharsets.UTF_8))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) lines.add(line);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return lines;
	}
}
