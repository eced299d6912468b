/*
 * Converts the role-name strings the authorization service reports for the current user into one
 * numeric DataStage role code. The service is built by a factory in the no-argument constructor or
 * passed in, and every lookup goes through it. getDSUserRole(host, project) first reduces the
 * product-wide roles. It asks for the roles owned by "host/project" only when that result is none
 * or the generic user. If the project lookup also finds nothing, it falls back to the product-wide
 * result. Both lookups rank their string arrays with getHighestRole.
 */
package com.ibm.datastage.user;

import com.ascential.acs.security.auth.AuthorizationService;
import com.ascential.acs.security.auth.AuthorizationServiceFactory;
import com.ascential.asb.util.security.SessionExpiredException;
import com.ibm.datastage.exception.DSServiceException;

import java.rmi.RemoteException;

public class UserAccess {
	/**
	 * Role codes returned by the lookups. Their numbers do not follow rank: Operations viewer is 8
	 * but ranks below Operator at 1, and Production Manager at 3 outranks Developer at 2.
	 * getHighestRole therefore ranks by explicit equality checks, never by numeric comparison.
	 */
	public static final int DSR_UROLE_NONE = 0; //  / No role
	public static final int DSR_UROLE_OPERATOR = 1; //  / Operator
	public static final int DSR_UROLE_DEVELOPER = 2; //  / Developer
	public static final int DSR_UROLE_PRODMGR = 3; //  / Production Manager
	public static final int DSR_UROLE_SUPEROPERATOR = 4; //  / Super Operator
	public static final int DSR_UROLE_ADMINISTRATOR = 5; //  / Administrator
	public static final int DSR_UROLE_DSUSER = 6; //  / Generic DataStage user	
	public static final int DSR_UROLE_OPSVIEWER = 8; //  / Operations viewer

	/**
	 * Role names as reported by the authorization service, matched with exact, case-sensitive
	 * equals.
	 */
	public final static String ASCL_ROLE_DSTAGE_PRODUCT_USER = "DataStageUser";
	public final static String ASCL_ROLE_DSTAGE_PRODUCT_ADMINISTRATOR = "DataStageAdmin";
	public final static String ASCL_ROLE_DSTAGE_PROJECT_PRODMAN = "DataStageProductionManager";
	public final static String ASCL_ROLE_DSTAGE_PROJECT_DEVELOPER = "DataStageDeveloper";
	public final static String ASCL_ROLE_DSTAGE_PROJECT_SUPEROPERATOR = "DataStageSuperOperator";
	public final static String ASCL_ROLE_DSTAGE_PROJECT_OPERATOR = "DataStageOperator";
    public final static String ASCL_ROLE_DSTAGE_PROJECT_OPERATIONS_VIEWER = "DataStageOperationsViewer";

    /**
     * Joins host and project into the owner key, so host "srv" and project "dev" give "srv/dev".
     */
    public final static String UA_HOST_PROJECT_SEPARATOR = "/";
    
    /**
     * Set once by either constructor, and used by every role lookup.
     */
    private AuthorizationService m_authorizationService = null;
	
	/**
	 * Any exception from creating the factory or its implementation is rethrown wrapped in
	 * DSServiceException, so callers handle a single checked type.
	 */
	public UserAccess() throws DSServiceException
	{
        try
        {
            AuthorizationServiceFactory authorizationServiceFactory = new AuthorizationServiceFactory();
            m_authorizationService = authorizationServiceFactory.getImplementation();
        }
        catch (Exception e)
        {
        	throw new DSServiceException(e);
        }
	}
	
    /**
     * Stores the given service as is; it is first used by the first role lookup.
     */
    public UserAccess(AuthorizationService authorizationService)
    {
        m_authorizationService = authorizationService;
    }
    
    /**
     * Example: a product-wide Developer returns 2 without a project call. Product-wide
     * DataStageUser plus project Operator gives 1. Product-wide DataStageUser with no project role
     * gives 6.
     */
    public int getDSUserRole(String hostName, String project)
            throws SessionExpiredException, RemoteException {
        int userProjectRole = 0;
        int userRole = getDSUserRole();
        
        // A specific product-wide role wins outright, so the per-project call is skipped.
        if (userRole != DSR_UROLE_NONE && userRole != DSR_UROLE_DSUSER) {
            // will return the highest role
            userProjectRole = userRole;
        } else {
            userProjectRole = getDSProjectUserRole(hostName, project);
            // With no project role, the product-wide result is kept, which is either 0 or the
            // generic user 6.
            if (userProjectRole == DSR_UROLE_NONE) {
                userProjectRole = userRole;
            }
        }
        
        return userProjectRole;
    }
    
    /**
     * Reduces the roles the service reports for the current user, with no owner scope; service
     * exceptions propagate unchanged.
     */
    public int getDSUserRole() throws SessionExpiredException, RemoteException
    {
        int role = DSR_UROLE_NONE;
        String roles[] = m_authorizationService.getUserRoles();   
        role = getHighestRole(roles);
        return role;
    }
    
    private int getDSProjectUserRole(String hostName, String project) throws SessionExpiredException, RemoteException
    {
        int role = DSR_UROLE_NONE;
        // The owner key is host, separator, then project; the returned roles are reduced the same
        // way as the product-wide ones.
        String roles[] = m_authorizationService.getUserRolesForOwner(hostName + UA_HOST_PROJECT_SEPARATOR + project);
        
        role = getHighestRole(roles);

        return role;
    }
    
    /*
     * A user can have multiple roles; the highest one takes precedence:
     * Administrator > ProdMan > Developer > SuperOperator > Operator > OpsViewer > Generic
     */
    private int getHighestRole(String roles[])
    {
        // Starts at none, so a null or empty array yields DSR_UROLE_NONE. Every element is
        // dereferenced with equals, so elements must be non-null.
        int highestRole = DSR_UROLE_NONE;
        if (roles != null)
        {
            for (int i = 0; i < roles.length; i++)
            {
                String userRole = roles[i];
                if (userRole.equals(ASCL_ROLE_DSTAGE_PRODUCT_USER))
                {
                    // The generic user is taken only while no ranked role has been seen. Example:
                    // {"DataStageOperator", "DataStageDeveloper", "DataStageUser"} gives 1, then
                    // 2, and the third name leaves it at 2.
                    if (highestRole != DSR_UROLE_ADMINISTRATOR &&
                        highestRole != DSR_UROLE_PRODMGR &&
                        highestRole != DSR_UROLE_DEVELOPER &&
                        highestRole != DSR_UROLE_SUPEROPERATOR &&
                        highestRole != DSR_UROLE_OPERATOR &&
                        highestRole != DSR_UROLE_OPSVIEWER)
                    {
                        highestRole = DSR_UROLE_DSUSER;
                    }
                }
                else if (userRole.equals(ASCL_ROLE_DSTAGE_PRODUCT_ADMINISTRATOR))
                {
                    highestRole = DSR_UROLE_ADMINISTRATOR;
                    break; // can't get any higher than admin
                }                
                else if (userRole.equals(ASCL_ROLE_DSTAGE_PROJECT_PRODMAN))
                {
                    // Each project role replaces the current value only if nothing ranked above it
                    // has been seen. Order in the array does not matter, except that Administrator
                    // stops the scan early.
                    if (highestRole != DSR_UROLE_ADMINISTRATOR)
                    {
                        highestRole = DSR_UROLE_PRODMGR;
                    }
                }
                else if (userRole.equals(ASCL_ROLE_DSTAGE_PROJECT_DEVELOPER))
                {
                    if (highestRole != DSR_UROLE_ADMINISTRATOR &&
                        highestRole != DSR_UROLE_PRODMGR)
                    {
                        highestRole = DSR_UROLE_DEVELOPER;
                    }
                }
                else if (userRole.equals(ASCL_ROLE_DSTAGE_PROJECT_SUPEROPERATOR))
                {
                    if (highestRole != DSR_UROLE_ADMINISTRATOR &&
                        highestRole != DSR_UROLE_PRODMGR &&
                        highestRole != DSR_UROLE_DEVELOPER)
                    {
                        highestRole = DSR_UROLE_SUPEROPERATOR;
                    }
                }
                else if (userRole.equals(ASCL_ROLE_DSTAGE_PROJECT_OPERATOR))
                {
                    if (highestRole != DSR_UROLE_ADMINISTRATOR &&
                        highestRole != DSR_UROLE_PRODMGR &&
                        highestRole != DSR_UROLE_DEVELOPER &&
                        highestRole != DSR_UROLE_SUPEROPERATOR)
                    {
                        highestRole = DSR_UROLE_OPERATOR;
                    }
                }
                else if (userRole.equals(ASCL_ROLE_DSTAGE_PROJECT_OPERATIONS_VIEWER))
                {
                    if (highestRole != DSR_UROLE_ADMINISTRATOR &&
                        highestRole != DSR_UROLE_PRODMGR &&
                        highestRole != DSR_UROLE_DEVELOPER &&
                        highestRole != DSR_UROLE_SUPEROPERATOR &&
                        highestRole != DSR_UROLE_OPERATOR)
                    {
                        highestRole = DSR_UROLE_OPSVIEWER;
                    }
                }
                else if (highestRole != DSR_UROLE_ADMINISTRATOR &&
                         highestRole != DSR_UROLE_PRODMGR &&
                         highestRole != DSR_UROLE_DEVELOPER && 
                         highestRole != DSR_UROLE_SUPEROPERATOR &&
                         highestRole != DSR_UROLE_OPERATOR &&
                         highestRole != DSR_UROLE_OPSVIEWER &&
                         highestRole != DSR_UROLE_DSUSER)
                {
                    // we have a role have not accounted for so we
                    // will default to no DST role
                    highestRole = DSR_UROLE_NONE; 
                }
            }
        }
        return highestRole;
    }
}
