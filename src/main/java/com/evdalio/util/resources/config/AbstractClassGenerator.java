package com.evdalio.util.resources.config;

import com.evdalio.util.log.ULog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;

import org.apache.log4j.Logger;

/**
 * Template method for generating a Java source file: the template (a class path resource, see
 * {@link #getTemplatePath()}) is a {@link MessageFormat} pattern whose arguments {0}, {1}, ...
 * are the strings of {@link #getArgs()}. As in any MessageFormat pattern, literal braces in the
 * template are written '{' and '}', and a literal apostrophe is written twice.
 * The result is written to {@link #getOutputFilePath()}/{@link #getOutputFileName()}, a path
 * relative to the output folder ({@link #setOutputRoot}, else the working directory) unless absolute.
 */
public abstract class AbstractClassGenerator
{
	private static final Logger LOGGER = ULog.getLogger(AbstractClassGenerator.class);

	private File fOutputRoot;

	/**
	 * @param outputRoot the folder the relative output path starts from (null: the working directory)
	 */
	public void setOutputRoot(File outputRoot)
	{
		fOutputRoot = outputRoot;
	}

	/**
	 * @return the output folder named by the only argument of a generator main
	 */
	public static File getOutputRootArg(String[] args)
	{
		if (args == null || args.length != 1)
			throw new IllegalArgumentException("Usage: java <generator main class> <output folder>");
		return new File(args[0]).getAbsoluteFile();
	}

	/**
	 * @return the arguments that fill the template
	 */
	protected abstract String[] getArgs();

	/**
	 * @return the class path of the template
	 */
	protected abstract String getTemplatePath();

	/**
	 * @return the directory the generated file is written to
	 */
	protected abstract String getOutputFilePath();

	/**
	 * @return the name of the generated file
	 */
	protected abstract String getOutputFileName();

	/**
	 * Fills the template and writes the generated file, creating its directory if needed.
	 */
	public void generate() throws IOException
	{
		String source = generateSource();
		File dir = new File(getOutputFilePath());
		if (fOutputRoot != null && !dir.isAbsolute())
			dir = new File(fOutputRoot, getOutputFilePath());
		if (!dir.isDirectory() && !dir.mkdirs())
			throw new IOException("Cannot create the output directory " + dir.getAbsolutePath());
		File out = new File(dir, getOutputFileName());
		Writer writer = new OutputStreamWriter(new FileOutputStream(out), StandardCharsets.UTF_8);
		try
		{
			writer.write(source);
		}
		finally
		{
			writer.close();
		}
		LOGGER.info("Generated " + out.getAbsolutePath());
	}

	/**
	 * @return the filled template
	 */
	public String generateSource() throws IOException
	{
		String template = readTemplate();
		return MessageFormat.format(template, (Object[]) getArgs());
	}

	private String readTemplate() throws IOException
	{
		String path = getTemplatePath();
		InputStream in = getClass().getResourceAsStream(path);
		if (in == null)
			throw new IOException("Template " + path + " is not on the class path");
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0)
				bytes.write(buf, 0, n);
			return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
		}
		finally
		{
			in.close();
		}
	}

	/**
	 * Turns a key into a Java identifier: every character that cannot be part of an identifier
	 * becomes '_' (e.g. "ontology.editor.Title" gives "ontology_editor_Title"), and an underscore
	 * is put in front if the key does not start like an identifier.
	 */
	public static String generateVariableNameForKey(String key)
	{
		StringBuffer buf = new StringBuffer(key.length() + 1);
		for (int i = 0; i < key.length(); i++)
		{
			char c = key.charAt(i);
			buf.append(Character.isJavaIdentifierPart(c) ? c : '_');
		}
		if (buf.length() == 0 || !Character.isJavaIdentifierStart(buf.charAt(0)))
			buf.insert(0, '_');
		return buf.toString();
	}
}
