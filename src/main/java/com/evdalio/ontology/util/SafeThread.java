package com.evdalio.ontology.util;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.beans.authentication.Logon;
import com.evdalio.mdrepository.MDRSessionFacade;
import com.evdalio.mdrepository.session.MDRLoginSession;
import com.evdalio.mdrepository.session.MDRTaskSession;
import com.evdalio.user.UserAuthentication;
import com.evdalio.user.authorization.AuthorizationManager;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.MultipleException;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

/**
 * Thread whose internal errors are established on its getThrowable() property.
 *
 *
 */
public abstract class SafeThread extends Thread {

	/**
	 * run sets fException for ExtendedExceptions, including wrapped doRun exceptions. fThrowable
	 * holds anything else, including errors and cleanUp failures.
	 */
	private ExtendedException	fException;
	private Throwable		fThrowable;

	private MDRLoginSession		fLoginSession;
	private MDRTaskSession		fTaskSession;
	
	public SafeThread( String name )
	{
		super( name );
	}

	/**
	 * Returns the thread's thrown exception or null if none.
	 */
	public ExtendedException getExtendedException() {
		return fException;
	}
	
	
	/**
	 * Returns the thread's thrown throwable or null if none.
	 */
	public Throwable getThrowable() {
		if( fException != null ) {
			return fException;
		}
		return fThrowable;
	}
	
	/**
	 * Throws this threads' error if there was one.
	 * @throws ExtendedException
	 */
	public void throwErrorsIfAny() throws ExtendedException {
		if(getExtendedException() != null ) {
			throw getExtendedException();
		} else if( errorHappened() ) {
			throw new ExtendedException( null, getThrowable() );
		}
	}
	
	/**
	 * run is final: subclasses supply doRun and cleanUp. Errors never leave the thread; they are
	 * stored, handled and logged.
	 */
	@Override
	public final void run() {

		
		LOGGER.debug( "Starting SafeThread " + getName() );
		
		try {
			
			AuthorizationManager.createOrReuseSharedLoginSession( true );
			
			// resume the sessions so that the current thread has access to them
			resumeSessionsFromParentThread();

			final Logon currentLogon = UserAuthentication.getCurrentLogon();
			// there may be no current logon
			if ( currentLogon != null && !AuthorizationManager.isCurrentUserSystem() )
			{
				// For a logged-on user other than the system user, a secure context for that user
				// is created under the system logon before doRun.
				ApiAction.executeInReadSession( SystemLogin.getSystemLogon(),
					new Command() {
					public Object execute() {
						AuthorizationManager.createSecureContext( currentLogon.getUserImpl().getLoginName(), new String(currentLogon.getUserImpl().getEncryptedPassword()) );
						return null;
					}
				});
			}
			try {
				doRun();
			} catch (Exception e) {
				// wrap the exception so that it is kept as the thread's ExtendedException
				throw new ExtendedException("doRun", e);
			}
		} catch (ExtendedException err) {
			fException = err;		
		} catch (Throwable t) {
			fThrowable = t;
		} finally {
			try {
				// Any error is handed to ExceptionHandler before cleanUp. cleanUp runs on success
				// too.
				if (errorHappened()) {
					ExceptionHandler.handle( fException != null ? fException : fThrowable);
				}
				cleanUp();
			} catch (Throwable t) {
				// combine the cleanUp error with any previous error
				if (fThrowable != null) {
					fThrowable = new MultipleException(new Throwable[] {fThrowable, t});
				} else if (fException != null) {
					fThrowable = new MultipleException(new Throwable[] {fException, t});
				} else {
					fThrowable = t;
				}
			}
		}
		
		LOGGER.debug( "Ending SafeThread " + getName() );
		
		if (errorHappened()) {
			LOGGER.info("Errors in SafeThread " + this + " were " + fThrowable + " and " + fException);
		}
	}
	
	private void resumeSessionsFromParentThread() {
		
		// only resume the sessions if the current thread has none in progress
		if (fLoginSession != null) {
			if (MDRSessionFacade.getLoginSessionInCurrentThread() == null) {
				fLoginSession.resumeInCurrentThread();
			}
		}

		if (fTaskSession != null) {
			if (MDRSessionFacade.getTaskSessionInCurrentThread() == null) {
				fTaskSession.resumeInCurrentThread();
			}
		}
	}	
	
	public boolean errorHappened() {
		return fException != null || fThrowable != null;
	}
	
	/**
	 * method called in run's <finally> block.
	 * Overrided by those ones who need to perform special cleanup
	 */
	protected void cleanUp() {
	};
	
	protected abstract void doRun() throws Exception;

	/**
	 * @throws ExtendedException if error occurred.
	 */
	public void runSeparatelyAndHandleErrors() throws ExtendedException
	{
		// Blocks the caller until the thread ends. If the wait is interrupted, the interrupt
		// status is kept and an ExtendedException is thrown.
		start();
		try
		{
			join();
		}
		catch ( InterruptedException e )
		{
			AssertionUtil.failOrLogError( e );
			Thread.currentThread().interrupt();
			throw new ExtendedException( null, e );
		}
		
		if ( errorHappened() )
		{
			if ( getExtendedException() != null )
			{
				throw getExtendedException();
			}				
			else
			{
				// wrap any other Throwable in an ExtendedException
				throw new ExtendedException( null, getThrowable() );
			}
		}		
	}

	/**
	 * Must be called before start so that run can resume these sessions in the new thread. A null
	 * argument leaves that session kind alone.
	 */
	public void setMDRContext(MDRLoginSession loginSessionInCurrentThread, MDRTaskSession taskSessionInCurrentThread) {
		fLoginSession = loginSessionInCurrentThread;
		fTaskSession = taskSessionInCurrentThread;		
	}

	private static final Logger LOGGER = ULog.getLogger( SafeThread.class );
}
