/*
 * Blocks a second launch by binding a server socket to a local port; if binding fails, another
 * instance is taken to be running. The port comes from the wbPort config parameter, or the
 * built-in default when that is absent. The socket stays in a public static field and holds the
 * port while it is open.
 */
package com.evdalio.ontology.editor;

import com.evdalio.custom.config.CustomConfig;
import com.evdalio.util.ExtendedException;

import java.io.IOException;
import java.net.ServerSocket;

public class SingleInstanceValidator {

	private static final int WB_PORT = 35832;
		
	public static ServerSocket listenerSocket;
	
	/**
	 * Disallow multiple instances of workbench from launching by listening on a socket.
	 * @param args
	 * @throws MultipleInstancesRunningException 
	 */
	public static void main(String[] args) throws MultipleInstancesRunningException {
		validate();
	}
	
	public static void validate() throws MultipleInstancesRunningException {
		try {
			// Any IOException, not only a port already in use, is reported as multiple instances
			// running.
			listenerSocket = new ServerSocket(getWorkbenchPort());
		} catch (IOException e) {
			throw new MultipleInstancesRunningException(true);
		}		
	}
	
	private static int getWorkbenchPort() {
		String wbPortStr = CustomConfig.getInstance().getConfigParam("wbPort");
		// A non-numeric wbPort value makes parseInt throw NumberFormatException.
		if(wbPortStr != null)
			return Integer.parseInt(wbPortStr);
		else
			return WB_PORT;
	}
	
	public static class MultipleInstancesRunningException extends ExtendedException {

		/**
		 * Constructor for MultipleInstancesRunningException.
		 * @param isWb
		 */
		public MultipleInstancesRunningException(boolean isWb) {
			// The single message argument names the product: Workbench when isWb is true,
			// otherwise Metamodel Editor.
			super(null, new String[] {isWb ? "Workbench" : "Metamodel Editor"}, null);
		}
		
	}

}
