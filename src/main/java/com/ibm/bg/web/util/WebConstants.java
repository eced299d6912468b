/*
 * Computes the build number once, when the class loads, from /resources/build.info, and builds the
 * JavaScript path from it so that the path changes with each build.
 */
package com.ibm.bg.web.util;

import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.util.log.ULog;

import java.io.InputStream;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class WebConstants {
	
	public static Logger LOGGER  = ULog.getLogger(WebConstants.class);
	public static final String BUILD_NUMBER = getBuildNumber();

	private static String getBuildNumber(){
		
		// In dev app mode the build number is empty, which gives the plain "/js/" path.
		if(EnvUtil.isDevAppMode()){
			return "";
		} else {
			String buildNumber = "";
			try {
				Properties props = new Properties();
				// If the resource is missing, in is null and load throws; the catch logs this and
				// the number stays empty.
				InputStream in = WebConstants.class.getResourceAsStream("/resources/build.info");
				try {
					props.load(in);
				} finally {
					if (in != null) {
						in.close();
					}
				}
				buildNumber = props.getProperty("build.number", buildNumber);
			} catch (Exception e) {
				LOGGER.error(e);
			}
			
			return buildNumber;
		}
	}
	
	public static String getJSPath(HttpServletRequest request)
	{
		// For example, context "/app" with build "42" gives "/app/js-42/", and an empty build
		// gives "/app/js/".
		return request.getContextPath()+"/js" + (BUILD_NUMBER.equals("")? "":"-")+ BUILD_NUMBER + "/";
	}
	

}
