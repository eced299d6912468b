/*
 * Answers which directory principals hold glossary roles, reading them through a DirectoryService
 * that getDirectoryService builds from a new factory. getBGAdminIds gathers the IDs of principals
 * with the admin role. The three principal-list methods each walk a fixed array of role names and
 * ask the service for each role's principals. They skip null entries and keep each principal ID
 * once, and they drop principals whose own user or group roles include the admin role, or, for the
 * basic-user list, the author role as well. Each list is sorted by principal name before it is
 * returned as an array, and the matching Ids methods turn those arrays into unordered sets of
 * principal IDs.
 */
package com.ibm.bg.services;

import com.ascential.acs.security.EntityNotFoundException;
import com.ascential.acs.security.directory.DirectoryService;
import com.ascential.acs.security.directory.DirectoryServiceFactory;
import com.ascential.acs.security.directory.Principal;
import com.ascential.acs.security.directory.Role;
import com.ascential.acs.security.directory.User;
import com.ibm.bg.util.GeneralUtils;
import com.evdalio.util.collections.CollectionUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * BG extensions to the DirectoryService API 
 */
public class BGDirectoryServices
{
    // Role Constants
    private final static String[] GlossaryAdminRoles = { "GlossaryAdmin" }; 
    /**
     * Roles scanned by getBGNoAdminPrincipals. A principal holding any of these plus the admin
     * role is left out.
     */
    private final static String[] GlossaryNoAdminRoles = { "GlossaryUser", "GlossaryBasicUser",
        "GlossaryAuthor" };
    
    /**
     * Only role scanned by getBGAuthorPrincipals.
     */
    private final static String[] GlossaryAuthorRoles =
            { "GlossaryAuthor" };
    /**
     * Roles scanned by getBGUsersPrincipals. Principals found here are still dropped if they also
     * hold the author or admin role.
     */
    private final static String[] GlossaryUserRoles =
            { "GlossaryUser", "GlossaryBasicUser" };
    
    public static final String IBM_COPYRIGHT = "Licensed Materials Property of Acme Copyright Acme Ltd. 2010  All Rights Reserved.";
    
    /**
     * Get the Business Glossary Administrators IDs
     * @return the Business Glossary Administrators IDs
     * @throws EntityNotFoundException
     * @throws RemoteException
     */
    public static Collection getBGAdminIds()
        throws RemoteException, EntityNotFoundException
    {
        DirectoryService srv = getDirectoryService();
        // A set, so a principal listed under more than one admin role name is returned once. No
        // sorting or further role check is done here, unlike the other lookups.
        Set adminRoleIds = new HashSet();
        Principal[] pcs;
        
        for (int roleIx = 0; roleIx < GlossaryAdminRoles.length; roleIx++)
        {
            pcs = srv.getPrincipalsByRole(GlossaryAdminRoles[roleIx]);
            // A null array from the directory counts as no principals for this role.
            if (pcs != null)
            {
                for (int i = 0; i < pcs.length; i++)
                {
                    if (pcs[i] != null)
                    {
                        adminRoleIds.add(pcs[i].getPrincipalId());
                    }
                }
            }
        }
        // Returns principal IDs, not Principal objects.
        return adminRoleIds;
    }

    /**
     * Get the Business Glossary users and authors (that are not members of the Business Glossary Admins
     * group) 
     */
    public static Principal[] getBGNoAdminPrincipals()
        throws EntityNotFoundException, RemoteException
    {
        DirectoryService srv = getDirectoryService();
        Principal[] pcs;
        // Records IDs already added, so a principal holding, say, both GlossaryUser and
        // GlossaryAuthor appears once. An excluded admin is never recorded, so it is checked again
        // with another directory call each time it turns up.
        Set addedUsers = new HashSet();
        List bgUsersNoAdminList = new ArrayList();
        for (int roleIx = 0; roleIx < GlossaryNoAdminRoles.length; roleIx++)
        {
            pcs = srv.getPrincipalsByRole(GlossaryNoAdminRoles[roleIx]);
            for (int i = 0; i < pcs.length; i++)
            {
                if (pcs[i] != null)
                {
                    String principalId = pcs[i].getPrincipalId(); 
                    // The cheap set lookup runs first, so an already-added principal costs no
                    // directory role query.
                    if (!addedUsers.contains(principalId) && !isUserInAdminGroup(srv, pcs[i]))
                    {
                        bgUsersNoAdminList.add( pcs[i] );
                        addedUsers.add(principalId);
                    }
                }
            }
        }        
        // Sorted by principal name before being copied into an array sized to the filtered list;
        // an empty result gives a zero-length array.
        CollectionUtil.safeSort(bgUsersNoAdminList, GeneralUtils.PRINCIPAL_NAME_COMPARATOR);
        Principal[] bgUsersAuthors = new Principal[bgUsersNoAdminList.size()];
        bgUsersNoAdminList.toArray(bgUsersAuthors);
        return bgUsersAuthors;
    }
    
    /**
     * Get the IDs of the Business Glossary users and authors (that are not members of the Business Glossary Admins
     * group) 
     */
    public static Collection getBGNoAdminIds()
        throws EntityNotFoundException, RemoteException
    {
        Principal[] principals = getBGNoAdminPrincipals();
        // A HashSet, so the name order of the array is lost.
        Collection result = new HashSet();
        for (int i = 0; i < principals.length; i++)
        {
            result.add(principals[i].getPrincipalId());
        }
        return result;
    }
    
    /**
     * Get basic Users.
     * @throws RemoteException 
     * @throws EntityNotFoundException 
     */ 
    public static Principal[] getBGUsersPrincipals() throws EntityNotFoundException, RemoteException
    {
        DirectoryService srv = getDirectoryService();
        Set addedUsers = new HashSet();
        List bgUsersNoAdminList = new ArrayList();
        Principal[] pcs;
        
        for (int roleIx = 0; roleIx < GlossaryUserRoles.length; roleIx++)
        {
            pcs = srv.getPrincipalsByRole(GlossaryUserRoles[roleIx]);
            for (int i = 0; i < pcs.length; i++)
            {
                if (pcs[i] != null)
                { 
                    String principalId = pcs[i].getPrincipalId();
                    // Example: a principal with GlossaryBasicUser and GlossaryAuthor is dropped
                    // here but returned by getBGAuthorPrincipals, while one with only GlossaryUser
                    // is kept.
                    if (!addedUsers.contains(principalId) && !isUserInAdminOrAuthorGroup(srv, pcs[i]))
                    {
                        bgUsersNoAdminList.add( pcs[i] );
                        addedUsers.add(principalId);
                    }
                }
            }
        }        
        CollectionUtil.safeSort(bgUsersNoAdminList, GeneralUtils.PRINCIPAL_NAME_COMPARATOR);
        Principal[] bgUsers = new Principal[bgUsersNoAdminList.size()];
        bgUsersNoAdminList.toArray(bgUsers);
        return bgUsers;
    }
    
    /**
     * Get basic Users ids.
     * @throws RemoteException 
     * @throws EntityNotFoundException 
     */ 
    public static Collection getBGUsersIds()
        throws EntityNotFoundException, RemoteException
    {
        Principal[] principals = getBGUsersPrincipals();
        Collection result = new HashSet();
        for (int i = 0; i < principals.length; i++)
        {
            result.add(principals[i].getPrincipalId());
        }
        return result;
    }
    
    /**
     * Get Users with Author and no Administrator Role aka In Author List.
     * @throws RemoteException 
     * @throws EntityNotFoundException 
     * Returns Principal[]
     */
    public static Principal[] getBGAuthorPrincipals()
        throws EntityNotFoundException, RemoteException
    {
        DirectoryService srv = getDirectoryService();
        Set addedAuthors = new HashSet();
        List bgAuthorNoAdminList = new ArrayList();
        Principal[] pcs;
        for (int roleIx = 0; roleIx < GlossaryAuthorRoles.length; roleIx++)
        {
            pcs = srv.getPrincipalsByRole(GlossaryAuthorRoles[roleIx]); 
            for (int i = 0; i < pcs.length; i++)
            {
                if (pcs[i] != null)
                { 
                    String principalId = pcs[i].getPrincipalId();
                    // Only the admin role excludes an author here, so a principal with
                    // GlossaryAuthor and GlossaryUser is listed both here and by
                    // getBGNoAdminPrincipals.
                    if (!addedAuthors.contains(principalId) && !isUserInAdminGroup(srv, pcs[i]))
                    {
                        bgAuthorNoAdminList.add( pcs[i] );
                        addedAuthors.add(principalId);
                    }
                }
            }
        }        
        CollectionUtil.safeSort(bgAuthorNoAdminList, GeneralUtils.PRINCIPAL_NAME_COMPARATOR);
        Principal[] bgAuthors = new Principal[bgAuthorNoAdminList.size()];
        bgAuthorNoAdminList.toArray(bgAuthors);
        return bgAuthors;
    }

    /**
     * Get Users Ids with Author and no Administrator Role aka In Author ids List.
     * @throws RemoteException 
     * @throws EntityNotFoundException 
     */
    public static Collection getBGAuthorIds()
        throws EntityNotFoundException, RemoteException
    {
        Principal[] principals = getBGAuthorPrincipals();
        Collection result = new HashSet();
        for (int i = 0; i < principals.length; i++)
        {
            result.add(principals[i].getPrincipalId());
        }
        return result;
    }
    
    private static DirectoryService getDirectoryService()
    {
        try {
            DirectoryServiceFactory f = new DirectoryServiceFactory();
            return f.getImplementation();
        } catch (Exception e) {
            // Any failure to get the service is wrapped in an unchecked RuntimeException, so it
            // escapes the declared RemoteException and EntityNotFoundException.
            throw new RuntimeException(e);
        }
    }
    
    private static boolean isUserInAdminGroup(DirectoryService srv, Principal principal)
        throws EntityNotFoundException, RemoteException
    {
        Role[] roles = null;
        // A User is queried through getUserRoles, and any other Principal is treated as a group
        // and queried through getGroupRoles.
        if (principal instanceof User)
            roles = srv.getUserRoles(principal.getPrincipalId());
        else
            roles = srv.getGroupRoles(principal.getPrincipalId());
        
        if (roles != null)
        {
            for (int i=0; i < roles.length; i++)
            {
                // Matches role IDs against the same GlossaryAdmin name listed in
                // GlossaryAdminRoles and stops at the first match. Null roles give false.
                if (BGSecurityManager.GLOSSARY_ADMIN_ROLE.equals(roles[i].getRoleId()))
                    return true;
            }
        }
        return false;
    }
    
    public static boolean isUserInAdminOrAuthorGroup(DirectoryService srv, Principal principal)
        throws EntityNotFoundException, RemoteException
    {
        Role[] roles = null;
        if (principal instanceof User)
            roles = srv.getUserRoles(principal.getPrincipalId());
        else
            roles = srv.getGroupRoles(principal.getPrincipalId());
        
        if (roles != null)
        {
            for (int i=0; i < roles.length; i++)
            {
                // True on the first role that is either author or admin, so holding either role is
                // enough to be excluded from the basic-user list.
                if (BGSecurityManager.GLOSSARY_AUTHOR_ROLE.equals(roles[i].getRoleId()) ||
                        BGSecurityManager.GLOSSARY_ADMIN_ROLE.equals(roles[i].getRoleId()))
                    return true;
            }
        }
        return false;
    }
    
    /**
     * Get the IDs of the given principals that have the Business Glossary Admin role
     * @param principals principals to check
     * @return IDs of the admin principals
     */
    public static Set<String> getAdminIds(Principal[] principals)
            throws EntityNotFoundException, RemoteException
    {
        Set<String> result = new HashSet<String>();

        // The service is fetched once and reused for every principal's role lookup. An empty array
        // gives an empty set.
        DirectoryService srv = getDirectoryService();
        for (Principal principal : principals)
            {
                if (isUserInAdminGroup(srv, principal))
                    {
                result.add(principal.getPrincipalId());
            }
        }

        return result;
    }
    
}
