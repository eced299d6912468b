/*
 * Times system login and logout against reuse of one shared ASB session, with each iteration run
 * through a user request actor and optionally followed by a read query. testAuthPerf logs in once
 * to capture the shared session, then calls compareAuthWithSharedAuth with queries off and then
 * on. Each comparison alternates unshared and shared sets, and each set runs batches of 1, 10 and
 * 20 iterations twice. The fields fShareLogin and fExecQuery carry the current mode into the
 * runnable, so they are set before each set runs.
 */
package com.evdalio.user.authorization;

import com.ascential.acs.security.auth.ASBSession;
import com.ascential.acs.security.auth.client.AuthenticationService;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.ontology.util.junit.actor.UserRequestActor;
import com.evdalio.ontology.util.tools.DebugTimer;
import com.evdalio.util.junit.TestRunnable;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

public class AuthTest extends MDTestCase {

	//////////////////////////////////////
	//////$ Instance Vars $///////////////
	//////////////////////////////////////
	  private static final Logger LOGGER = 
	    	ULog.getLogger(AuthTest.class);
	
	  private boolean fShareLogin;
	  private boolean fExecQuery;
	  
	////////////////////////////////////// 
	//////$ Constructors/Lifecycle..$/////
	//////////////////////////////////////
	
	/**
	 * Constructor.	
	 */
	public AuthTest(String name) {
		super(name);
	}

	public String getUsedEcorePackageURI() {
		return "ITTestModel";
	}

	public DebugTimer fLoginTimer = new DebugTimer("Login/Logout", LOGGER, true);
	
	public UserRequestActor fSharedActor;
	public ASBSession fSharedSession;
	
	public void testAuthPerf() throws Exception {
		fSharedActor = createUserRequestActor();
		
		AuthenticationService authService = new AuthenticationService();
		AuthorizationManager.systemLoginInternal(authService, 5);
		// fSharedSession is whatever session is current right after the login above, and every
		// shared-mode iteration reuses it.
		fSharedSession = AuthenticationService.getCurrentSession();
		
		fExecQuery = false;
		compareAuthWithSharedAuth();
		fExecQuery = true;
		compareAuthWithSharedAuth();
	}

	private void compareAuthWithSharedAuth() {
		DebugTimer localTimer = new DebugTimer("Set with executing query=" +
				fExecQuery, LOGGER, true);
		repeatLoginSet(false);
		repeatLoginSet(true);
		repeatLoginSet(false);
		repeatLoginSet(true);
		localTimer.end();
	}

	private void repeatLoginSet(boolean shareLogin) {
		fShareLogin = shareLogin;
		DebugTimer localTimer = new DebugTimer("Set with sharing login=" +
				fShareLogin, LOGGER, true);
		
		// Each pass runs 1 + 10 + 20 = 31 iterations, so one set runs 62, and a comparison of four
		// sets runs 248.
		for (int i = 0; i < 2; i++) {
			loginRepeatedly(1);
			loginRepeatedly(10);
			loginRepeatedly(20);
		}
		localTimer.end();
	}

	private void loginRepeatedly(int count) {
		for (int i = 0; i < count; i++) {
			fSharedActor.run(new TestRunnable() {
                public void run() throws Exception {
                	AuthorizationManager.SystemLoginResult loginResult = null;
                	if (fShareLogin) {
                		// Shared mode only installs the captured session as current, so it needs
                		// no logout afterwards.
                		new AuthenticationService().setCurrentSession (fSharedSession);
                	} else {
                		AuthenticationService authService = new AuthenticationService();
                		AuthorizationManager.systemLoginInternal(authService, 6);
                		// The result is created only in unshared mode, with the same 6 that was
                		// passed to the login; the assert before the logout relies on this.
                		loginResult = new AuthorizationManager.SystemLoginResult(6, true);
                	}
                	if (fExecQuery) {
                		VRSessionsTL.getReadSession().getQueryResult(
                				"select x from ITTestModel.Person x").getAll();
                	}
                	if (!fShareLogin) {
                		assert loginResult!=null;
                		AuthorizationManager.attemptSystemLogout(loginResult);
                	}
                }
            });
		}
		// Every batch checkpoints the same fLoginTimer, labelled with its batch size.
		fLoginTimer.checkpointAndPrintLast("after " + count);
	}

}
