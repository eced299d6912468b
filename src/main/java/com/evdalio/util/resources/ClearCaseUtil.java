package com.evdalio.util.resources;

import com.evdalio.util.log.ULog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Checks files out of and into version control with the command line tool <code>cleartool</code>
 * (its name can be changed with the system property <code>clearcase.tool</code>).
 */
public class ClearCaseUtil
{
	private static final Logger LOGGER = ULog.getLogger(ClearCaseUtil.class);

	public static final String TOOL_PROPERTY = "clearcase.tool";

	private ClearCaseUtil()
	{
	}

	/**
	 * @param files the absolute paths of the files, separated by blanks
	 */
	public static void checkout(String files) throws IOException, InterruptedException
	{
		run("checkout", files);
	}

	/**
	 * @param files the absolute paths of the files, separated by blanks
	 */
	public static void checkin(String files) throws IOException, InterruptedException
	{
		run("checkin", files);
	}

	private static void run(String command, String files) throws IOException, InterruptedException
	{
		List cmd = new ArrayList();
		cmd.add(System.getProperty(TOOL_PROPERTY, "cleartool"));
		cmd.add(command);
		cmd.add("-nc");
		cmd.addAll(Arrays.asList(files.trim().split("\\s+")));
		ProcessBuilder builder = new ProcessBuilder(cmd);
		builder.redirectErrorStream(true);
		Process process = builder.start();
		String output = readAll(process.getInputStream());
		int exit = process.waitFor();
		LOGGER.info(cmd + ": " + output);
		if (exit != 0)
			throw new IOException(command + " failed (exit code " + exit + "): " + output);
	}

	private static String readAll(InputStream in) throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = in.read(buf)) > 0)
			out.write(buf, 0, n);
		in.close();
		return out.toString();
	}
}
