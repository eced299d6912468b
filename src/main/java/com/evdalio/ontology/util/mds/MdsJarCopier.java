/*
 * Refreshes a local folder of jar files from a server share when the server's build version
 * differs from the one last recorded locally. main calls hasXmetaVerChanged, which first makes
 * sure the share is reachable, then compares BUILD_VERSION in the remote buildinfo.txt with the
 * local record under temp and rewrites the record when they differ; only then does copyJars empty
 * lib/mds/core and copy each listed jar into it. The remote share path is derived from the agent
 * server name and the node location that MdsConfigReader reads.
 */
package com.evdalio.ontology.util.mds;

import com.evdalio.util.ExtendedException;
import com.evdalio.util.io.DirectoryUtil;
import com.evdalio.util.io.IOUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.JOptionPane;

public class MdsJarCopier {
	/**
	 * Each construction reads both config files; copyJars replaces this reader with a fresh one,
	 * so it re-reads them.
	 */
	private MdsConfigReader fMdsConfig = new MdsConfigReader(); 

	private final String BUILD_INFO_TXT="buildinfo.txt";
	private final String BUILD_VERSION="BUILD_VERSION";

	public void copyJars() {
		fMdsConfig = new MdsConfigReader();
		
		String[] jarList = new String[]{ "metadata_services-asb.jar",
				"framework.jar",
				"ecore.change-2.0.1.jar",
				"ecore.xmi-2.0.1.jar",
				"ecore.sdo-2.0.1.jar",
				"ecore-2.0.1.jar",
				"commonj.sdo-2.0.1.jar",
				"common.resources-2.0.1.jar",
				"common-2.0.1.jar",
				"ASB_utils.jar",
				"ASB_util_client.jar",
				"models_xmeta_api.jar",
				"metadata_services-asb-client.jar",
				"analysis_framework.jar"};
		
		File currentDir = fMdsConfig.getCurrentDir();
		// The local target is ../lib/mds/core relative to the working directory, e.g. a working
		// directory C:\a\bin gives C:\a\lib\mds\core.
		File localJarDir = currentDir.getParentFile();
		localJarDir = new File( localJarDir.getAbsolutePath()
				+ System.getProperty( "file.separator") + "lib"
				+ System.getProperty( "file.separator") + "mds"
				+ System.getProperty( "file.separator") + "core");
		
		String remoteFolder = getWDISfolderPath();
		// Jars are read from ASBServer\lib under the parent of the node location, e.g. location
		// C:\X\ASBNode on server srv gives \\srv\C$\X\ASBServer\lib.
		File remoteFolderFile = new File( remoteFolder).getParentFile(); 

		int length = jarList.length;
		// Copying happens only when the local directory already exists; it is deleted and
		// recreated empty so no stale jars remain.
		if( localJarDir.exists()) {
			deleteDir( localJarDir);
			localJarDir.mkdir();
			String command = "";
			for( int i = 0; i < length; i++) {
				 try {
					command =	" cmd.exe /c copy /y \"" 
								+ remoteFolderFile.getPath()
								+ System.getProperty( "file.separator")
								+ "ASBServer"
								+ System.getProperty( "file.separator")
								+ "lib"
								+ System.getProperty( "file.separator") 
								+ jarList [i]
					            + "\" " 
					            + localJarDir
								+ System.getProperty( "file.separator")
								+ jarList [i];
					// /y overwrites without asking; waitFor makes sure the copy has ended before
					// the existence check below.
					Process proc = Runtime.getRuntime().exec( command);
					proc.waitFor();
					
					File localFile = new File( localJarDir + System.getProperty("file.separator") + jarList [i]);
					// If the cmd copy left no file, a plain Java copy of the same source to the
					// same target is tried.
					if(!localFile.exists()) {
						System.out.println( "Problem... trying a different copy");
						IOUtil.copy(
							new File(  remoteFolderFile.getPath()
							+ System.getProperty( "file.separator")
							+ "ASBServer"
							+ System.getProperty( "file.separator")
							+ "lib"
							+ System.getProperty( "file.separator") 
							+ jarList [i]),
						    new File( localJarDir
										+ System.getProperty( "file.separator")
										+ jarList [i]));
					}
	
					System.out.println( "copying command = " + command );
				} catch( InterruptedException e) {
					e.printStackTrace();
				} catch( IOException e) {
					e.printStackTrace();
				}
			}
			
			int amountOfFiles = DirectoryUtil.getFilesInDirectory( localJarDir.getAbsolutePath(), null).size();
			
			// Expects exactly four files beyond the listed jars; on a mismatch the counts are
			// printed, and the assert only stops the program when assertions are enabled with -ea.
			if( length+4 != amountOfFiles) {
				System.out.println( "Was hoping to find " + (length + 4) + " files but found " + amountOfFiles + " in "+ localJarDir);
				assert( false);
			}

		}
	}
	
	
	
	/**
	 * Turns the drive colon into the administrative share marker and backslashes into slashes,
	 * e.g. agent srv and location C:\X\ASBNode give \\srv/C$/X/ASBNode.
	 */
	private String getWDISfolderPath() {
		//get the location of the remote version
		return new StringBuffer()
		.append( "\\\\")
		.append( fMdsConfig.getAgentServer())
		.append( "/") // Unix folder delimiter
		.append( fMdsConfig.getASBNodeLocation().replace( ':', '$').replace( '\\', '/'))
		.toString();
	}
		

	private boolean hasXmetaVerChanged() {
		Properties remoteBuildProps = new Properties();
		Properties lastUsedBuildProps = new Properties();
		
		// The last-used version record lives at temp/buildinfo.txt under the working directory.
		File lastXmetaVer = new File( fMdsConfig.getCurrentDir() + System.getProperty( "file.separator") + "temp" +System.getProperty( "file.separator") + BUILD_INFO_TXT);

		// Runs first so that the share is reachable before the remote file is read.
		checkCredentialsToServer();

		// A missing record is seeded with BUILD_VERSION=0, so a first run counts as changed unless
		// the server also reports 0; writing fails with a printed trace if the temp folder is
		// absent.
		if( !lastXmetaVer.exists()){
			FileWriter fw;
			try {
				fw = new FileWriter( lastXmetaVer);
				fw.write( "BUILD_VERSION=0");
				fw.close();
			} catch( IOException e) {
				e.printStackTrace();
			}
		}

		InputStream remoteIn = null;
		InputStream lastUsedIn = null;
		try {
			File wdisRoot = new File( getWDISfolderPath()).getParentFile();

			// The remote buildinfo.txt sits in the parent of the node location folder, e.g.
			// \\srv\C$\X\buildinfo.txt.
			remoteIn = IOUtil.getInputStream( new File( wdisRoot.getAbsolutePath() + System.getProperty( "file.separator") + BUILD_INFO_TXT));
			remoteBuildProps.load( remoteIn);
			lastUsedIn = IOUtil.getInputStream( lastXmetaVer);
			lastUsedBuildProps.load( lastUsedIn);
		} catch( IOException e) {
		} catch( ExtendedException e) {
			e.printStackTrace();
		} finally {
			closeQuietly( remoteIn);
			closeQuietly( lastUsedIn);
		}
		
		// Either file missing or lacking the key leaves that property null, which ends the process
		// with status 1.
		if( remoteBuildProps.getProperty( BUILD_VERSION) == null || lastUsedBuildProps.getProperty( BUILD_VERSION) == null) {
			System.out.println( "xmeta server directory seems wrong, please check registered-servers.xml file (usually WDIS folder is replaced with InformationServer)");
			System.exit( 1);
		}
		
		System.out.println(  "lastUsedBuildProps.getProperty(BUILD_VERSION) = " + lastUsedBuildProps.getProperty( BUILD_VERSION));
		System.out.println(  "remoteBuildProps.getProperty(BUILD_VERSION) = " + remoteBuildProps.getProperty( BUILD_VERSION));
		
		// The comparison ignores case; Properties skips the spaces around "=", so the
		// "BUILD_VERSION = 5" written below reads back as "5" on the next run.
		if( !remoteBuildProps.getProperty( BUILD_VERSION).equalsIgnoreCase( lastUsedBuildProps.getProperty( BUILD_VERSION))) {
			
			try {
				FileWriter fw = new FileWriter( lastXmetaVer);
				fw.write( "BUILD_VERSION = " + remoteBuildProps.getProperty( BUILD_VERSION) );
				fw.close();
			} catch( IOException e) {
				e.printStackTrace();
			}
			return true;
		}
		return false;
	}


	/**
	 * Null-safe close used for both streams; a failing close only prints its trace.
	 */
	private void closeQuietly( InputStream in) {
		if( in != null) {
			try {
				in.close();
			} catch( IOException e) {
				e.printStackTrace();
			}
		}
	}


	/**
	 * When the parent of the remote path exists nothing happens; otherwise, or on any exception,
	 * the user is prompted to log in to the share.
	 */
	private void checkCredentialsToServer() {
		File parentFile;
		try { 
			parentFile = new File( getWDISfolderPath()).getParentFile();
			if( parentFile.exists()) {
				
			} else {
				throw new FileNotFoundException();
			}
		} catch( Exception ee) {
			ensureServerConnection();
		}

	}
	

	/**
	 * Same share-opening step as in MdsConfigReader, but the dialog here offers only OK and
	 * nothing is printed to the console first.
	 */
	private void ensureServerConnection() {
		Process check;
		try {
			check = Runtime.getRuntime().exec( "cmd.exe /c explorer.exe \\\\" + fMdsConfig.getAgentServer() + "\\c$");
			check.waitFor();
			check.destroy();

			JOptionPane.showMessageDialog( null,
					"Please insert the user authentication BEFORE clicking OK.",
					"Important",
					JOptionPane.WARNING_MESSAGE);
		} catch( IOException e) {
			e.printStackTrace();
		} catch( InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Deletes depth-first and stops at the first child that cannot be deleted, returning false and
	 * leaving that child, the later ones and the directory in place; a plain file is deleted
	 * directly.
	 */
	private boolean deleteDir(File dir) {
		if( dir.isDirectory()) {
			String[] children = dir.list();
			for( int i = 0; i < children.length; i++) {
				boolean success = deleteDir( new File( dir, children[i]));
				if( !success) {
					return false;
				}
			}
		}

		// The directory is now empty so delete it
		return dir.delete();
	}

	/**
	 * hasXmetaVerChanged records the new version before copyJars runs, so a later run sees no
	 * change even if this copy did not complete.
	 */
	public static void main(String[] args) {
		
		MdsJarCopier mjc = new MdsJarCopier();
		if(mjc.hasXmetaVerChanged()) {
			mjc.copyJars();
		}
		

	}

}
