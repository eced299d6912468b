/*
 * Holds a file path and its text content, both set at construction and only read afterwards.
 */
package com.evdalio.ontology.util.resources.config;

class FilePair
{

	private String fPath, fContent;

	public FilePair(String path, String content)
	{
		super();
		fPath = path;
		fContent = content;
	}
	
	public String getPath()
	{
		return fPath;
	}
	
	public String getContent()
	{
		return fContent;
	}

}
