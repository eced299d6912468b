/*
 * Reads two configuration files, found relative to the working directory, into string fields
 * exposed through getters and setters: a properties file gives the agent server name and port, and
 * an XML file whose asb-node and asb-server elements give the node and server attributes. The
 * constructor reads both at once, agent file first, so a new instance is ready to use; fields
 * whose source file is missing or unreadable stay null. ensureServerConnection opens the agent
 * server's c$ share in Explorer and then blocks on a dialog so the user can log in before later
 * file access. main prints every value.
 */
package com.evdalio.ontology.util.mds;

import com.evdalio.util.ExtendedException;
import com.evdalio.util.io.IOUtil;
import com.evdalio.xml.XMLUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.Properties;

import javax.swing.JOptionPane;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;

public class MdsConfigReader {
	
	public File getCurrentDir() {
		return fFileHere;
	}
 
	/**
	 * new File("") resolves against the working directory; the two config paths below start with
	 * "..", so they resolve against its parent.
	 */
	private File fFileHere= new File( new File( "").getAbsolutePath());
	private File fFileConfig = new File( "../config/registered-servers.xml");
	private File fFileAgent = new File( "../config/agent.properties");
	
	private String fAgentServer=null;
	private String fAgentServerPort=null;
	private String fASBNode;
	private String fASBNodeDisplay;
	private String fASBNodeLocation; //e.g. "C:\Program Files\IBM\InformationServer\ASBNode"
	private String fASBServerName;
	
	/**
	 * @return the fAgentServer
	 */
	public String getAgentServer() {
		return fAgentServer;
	}

	/**
	 * @param fAgentServer the fAgentServer to set
	 */
	public void setAgentServer(String fAgentServer) {
		this.fAgentServer = fAgentServer;
	}

	/**
	 * @return the fAgentServerPort
	 */
	public String getAgentServerPort() {
		return fAgentServerPort;
	}

	/**
	 * @param fAgentServerPort the fAgentServerPort to set
	 */
	public void setAgentServerPort(String fAgentServerPort) {
		this.fAgentServerPort = fAgentServerPort;
	}

	/**
	 * @return the fASBNode
	 */
	public String getASBNode() {
		return fASBNode;
	}

	/**
	 * @param fASBNode the fASBNode to set
	 */
	public void setASBNode(String fASBNode) {
		this.fASBNode = fASBNode;
	}

	/**
	 * @return the fASBNodeDisplay
	 */
	public String getASBNodeDisplay() {
		return fASBNodeDisplay;
	}

	/**
	 * @param fASBNodeDisplay the fASBNodeDisplay to set
	 */
	public void setASBNodeDisplay(String fASBNodeDisplay) {
		this.fASBNodeDisplay = fASBNodeDisplay;
	}

	/**
	 * @return the fASBNodeLocation
	 */
	public String getASBNodeLocation() {
		return fASBNodeLocation;
	}

	/**
	 * @param fASBNodeLocation the fASBNodeLocation to set
	 */
	public void setASBNodeLocation(String fASBNodeLocation) {
		this.fASBNodeLocation = fASBNodeLocation;
	}

	/**
	 * @return the fASBServerName
	 */
	public String getASBServerName() {
		return fASBServerName;
	}

	/**
	 * @param fASBServerName the fASBServerName to set
	 */
	public void setASBServerName(String fASBServerName) {
		this.fASBServerName = fASBServerName;
	}

	/**
	 * @return the fASBServerHost
	 */
	public String getASBServerHost() {
		return fASBServerHost;
	}

	/**
	 * @param fASBServerHost the fASBServerHost to set
	 */
	public void setASBServerHost(String fASBServerHost) {
		this.fASBServerHost = fASBServerHost;
	}

	/**
	 * @return the fASBServerPort
	 */
	public String getASBServerPort() {
		return fASBServerPort;
	}

	/**
	 * @param fASBServerPort the fASBServerPort to set
	 */
	public void setASBServerPort(String fASBServerPort) {
		this.fASBServerPort = fASBServerPort;
	}

	private String  fASBServerHost = null;
	private String fASBServerPort = null;
	
	public MdsConfigReader() {
		readAgent();
		readServers();
	}

	/**
	 * An IOException, such as a missing file, is swallowed, leaving the Properties empty so both
	 * agent fields come out null; the stream is closed in finally whether or not loading
	 * succeeded.
	 */
	private void readAgent() {
		Properties properties = new Properties();
		InputStream in = null;
		
		try {
			in = IOUtil.getInputStream( fFileAgent);
			properties.load( in);
		} catch( IOException e) {
		} catch( ExtendedException e) {
			e.printStackTrace();
		} finally {
			try {
				if( in != null) {
					in.close();
				}
			} catch( IOException e) {
			}
		}
		
		fAgentServer = properties.getProperty( "agent.servername");
		fAgentServerPort = properties.getProperty( "agent.port");

	}
	
	public static void main(String[] args) {
		MdsConfigReader mdsconf = new MdsConfigReader();
		mdsconf.printProps();
	}

	public void ensureServerConnection() {
		Process check;
		try {
			// Builds a UNC path such as \\srv\c$ from the agent server name; waitFor blocks until
			// the cmd process returns before the prompt is shown.
			check = Runtime.getRuntime().exec( "cmd.exe /c explorer.exe \\\\" + getAgentServer() + "\\c$");
			check.waitFor();
			check.destroy();

			System.out.println( "### Program is waiting for your input - Please Look for a java popup");
			// Blocks the calling thread until the user answers; the OK or Cancel result is not
			// read, so either choice carries on.
			JOptionPane.showConfirmDialog( null,
					"Please insert the user authentication BEFORE clicking OK.\n" +
					"If you can browse the server folders, just click OK", 
					"Important",
					JOptionPane.OK_CANCEL_OPTION,
					JOptionPane.WARNING_MESSAGE);
		} catch( IOException e) {
			e.printStackTrace();
		} catch( InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	private void printProps() {
		System.out.println( "fFileHere= "+ fFileHere.getAbsolutePath());
		System.out.println( "fFileConfig= "+ fFileConfig.getAbsolutePath());
		System.out.println( "fFileAgent= "+ fFileAgent.getAbsolutePath());
		System.out.println( "fAgentServer= "+ fAgentServer);
		System.out.println( "fAgentServerPort= "+ fAgentServerPort);
		System.out.println( "fASBNode= "+ fASBNode);
		System.out.println( "fASBNodeDisplay= "+ fASBNodeDisplay);
		System.out.println( "fASBNodeLocation= "+ fASBNodeLocation);
		System.out.println( "fASBServerName= "+ fASBServerName);
		System.out.println( "fASBServerHost= "+ fASBServerHost);
		System.out.println( "fASBServerPort= "+ fASBServerPort);
	}

	
	/**
	 * Only direct children of the root are scanned, and names match case-insensitively by
	 * substring, so "ASB-Node" or "x-asb-server" both count; when several elements match, the last
	 * one wins. Each matching element needs all three attributes, since getAttribute returns null
	 * for a missing one.
	 */
	private void readServers() {
		InputStream in = null;
		Iterator elementsIterator = null;
		Element element;
		Element root;

		try {
			in = IOUtil.getInputStream( fFileConfig);
			Document doc = XMLUtil.inputStreamToJDomDoc( new InputStreamReader( in), false);

			root = doc.getRootElement();
			elementsIterator = root.getChildren().iterator();
			while( elementsIterator.hasNext()) {
				element = (Element)elementsIterator.next();
				// The asb-node test comes first, so a name containing both substrings is treated
				// as a node.
				if( element.getName().toLowerCase().indexOf( "asb-node") >= 0) {
					fASBNode = element.getAttribute( "name").getValue();
					fASBNodeDisplay = element.getAttribute( "display-name").getValue();
					fASBNodeLocation = element.getAttribute( "location").getValue();
				} else if( element.getName().toLowerCase().indexOf( "asb-server") >=0 ) {
					fASBServerName = element.getAttribute( "name").getValue();
					fASBServerHost = element.getAttribute( "host-name").getValue();
					fASBServerPort = element.getAttribute( "port").getValue();
				}
			}// while  elementsIterator
		} catch( JDOMException e) {
			// A parse failure prints a message and leaves the node and server fields as they were,
			// null on a fresh instance.
			System.out.println( "Could not load config.xml");
		} catch( ExtendedException e) {
			e.printStackTrace();
		} finally {
			try {
				if( in != null) {
					in.close();
				}
			} catch( IOException e) {
			}
		}

	}
}
