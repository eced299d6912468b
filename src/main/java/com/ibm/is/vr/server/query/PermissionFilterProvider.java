/*
 * Builds an XMQL condition that limits queried business containers and business terms to those the
 * current user may see through ACL entries. isAddCondition decides whether a class is filtered at
 * all, and only when the glossary models are loaded. getConditionXMQL returns an empty string for
 * other classes, when glossary view filtering is skipped, or for the GlossaryAdmin role. Otherwise
 * it picks one of four templates, by whether the user has groups and whether the class is a
 * container or a term. It fills each template with the alias, model element names and escaped,
 * quoted principal ids.
 */
package com.ibm.is.vr.server.query;

import com.ibm.is.user.ISUser;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_ASCLModel;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_GlossaryExtensions;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.genapi.wb.OMWB_GlossaryExtensions;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementPresenter;

import org.eclipse.emf.ecore.EClass;

public class PermissionFilterProvider implements QueryFilterProvider {
    
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2011  All Rights Reserved.";

	/**
	 * @return XMQL string for condition to filter queried objects according to visibility rights
	 */
	public String getConditionXMQL(String alias, EClass eClass) {
		/*cases:
		 1 - case of object for which visibility is under control (business container and business term):
			 - if there are no visibility entries -> don't filter it
			 - if there are visibility entries -> filter based on user permission
		 2 - case of object for which visibility is not under control:
			 - don't filter it
		 3 - case of user in 'GlossaryAdmin' role or skipped glossary view filtering:
			 - don't filter it
		 */
		
		String existsClause = "";
	 	VRWB_ASCLModel vrAscl = VRWB_ASCLModel.eINSTANCE;
	 	VRWB_GlossaryExtensions bgModel = VRWB_GlossaryExtensions.eINSTANCE;
	 	// When this is false, the initial empty clause is returned unchanged.
	 	if (isAddCondition(eClass)) {
	 		//don't filter when user has 'GlossaryAdmin' 'Role'
	 		if(PersistenceUtil.isSkipGlossaryViewFiltering() || ISUser.isCurrentUserInRole("GlossaryAdmin")) {
	 			// Returning the empty clause here drops the visibility condition even for
	 			// controlled classes.
	 			return existsClause;
	 		}
	 		//user or his groups have some access rights for this container/term
	    	OMSimpleClass omClass = (OMSimpleClass) OM2VRConverterUtil.toOMConcept(eClass);
	    	// The container test is made before the term test in both the group and the no-group
	    	// sections, so a class matching both gets the container template.
	    	boolean isBusinessContainer = OMWB_GlossaryExtensions.INSTANCE.getBusinessContainer().isSuperclassOf(omClass);
	    	boolean isBusinessTerm = OMWB_GlossaryExtensions.INSTANCE.getBusinessTerm().isSuperclassOf(omClass);
	    	// The id is escaped and wrapped as a quoted XMQL string literal, so an id abc becomes
	    	// 'abc' and is compared against the principal id attribute.
	    	String currentUserIdPattern = "'" + StringUtil.escapeSqlCharacters(ISUser.getCurrentUser().getUserId()) + "'";
	    	String[] currentUserGroupIds = ISUser.getCurrentUser().getGroups();
	    	// With group ids, the templates also accept ACL entries whose principal is one of the
	    	// user's groups; without them, only the user principal is compared.
	    	if (CollectionUtil.somethingIn(currentUserGroupIds)) {
	    		// Each group id is escaped and quoted by the presenter, then joined with the given
	    		// prefix, suffix and separator, so groups g1 and g2 become ('g1','g2') for the
	    		// in-list.
	    		String userGroupIdsPattern = 
	    			CollectionUtil.asString(currentUserGroupIds, new ElementPresenter<String>() {
							public String present(String userId) {
								String escapedUserId = StringUtil.escapeSqlCharacters(userId);
								return "'" + escapedUserId + "'";
							}
						}, "(", ")", ",");
		    	if (isBusinessContainer) {
		        	// The container passes if it has no ACL itself (rid of the alias equals the
		        	// category's rid), or if an ACL entry's principal is the user or one of the
		        	// groups. Two outer joins restricted to User and UserGroup let a single entry
		        	// match in either role.
		        	final String query =
			        	"(not exists (select {0}a from {0}a in {1}, {0}b in {0}a->{2} where rid({0})=rid({0}a))"
			        	+" or exists (select {0}a from {0}a in {1}, {0}b in {0}a->{2}, {0}c in {0}b->{3} left outer join {0}d in {0}c->{4} " +
			        			"restrictTo({5}::{6}) " +
			        			"left outer join {0}e in {0}c->{4} restrictTo({5}::{7}) " +
			        			"where rid({0})=rid({0}a) and ({0}d.{8}={9} or {0}e.{8} in {10}) )"
			        	+" )";
			        // Placeholder {0} is the alias and also prefixes every inner variable, so
			        // alias x gives xa, xb and so on. The indices in the trailing comments must
			        // stay in step with the braces in the template.
			        existsClause = StringUtil.applyPattern(query,
			        		new String[] {
			        		alias,
			        		bgModel.getBusinessCategory().getName(),//1
			        		vrAscl.getCommonObject_has_Acl().getName(),//2
			        		vrAscl.getAcl_has_AclEntry().getName(),//3
			        		vrAscl.getAclEntry_has_Principal().getName(),//4
			        		vrAscl.eNAME,//5
			        		vrAscl.getUser().getName(),//6
			        		vrAscl.getUserGroup().getName(),//7
			        		vrAscl.getPrincipal_principalId().getName(),//8
			        		currentUserIdPattern,//9
			        		userGroupIdsPattern//10
			        		});
		    	} else if (isBusinessTerm) {
		        	// For terms the ACL checked is the one on a category that contains the term,
		        	// because b is the term and c is the category's ACL. A term passes if no
		        	// containing category has an ACL, or if some such ACL grants the user or one
		        	// of the groups.
		        	final String query =
			        	"(not exists (select {0}a from {0}a in {1}, {0}b in {0}a->{2}, {0}c in {0}a->{3}"
			        	+" where rid({0})=rid({0}b))"
			        	+" or exists (select {0}a from {0}a in {1}, {0}b in {0}a->{2}, {0}c in {0}a->{3}, {0}d in {0}c->{4}" +
			        			" left outer join {0}e in {0}d->{5} restrictTo({6}::{7})" +
			        			" left outer join {0}f in {0}d->{5} restrictTo({6}::{8})"+
			        			" where rid({0}b)=rid({0}) and ({0}e.{9}={10} or {0}f.{9} in {11}) )"  
			        	+" )";
			        existsClause = StringUtil.applyPattern(query,
			        		new String[] {
			        		alias,
			        		bgModel.getBusinessCategory().getName(),//1
			        		bgModel.getBusinessCategory_contains_BusinessTerm().getName(),//2
			        		vrAscl.getCommonObject_has_Acl().getName(),//3
			        		vrAscl.getAcl_has_AclEntry().getName(),//4
			        		vrAscl.getAclEntry_has_Principal().getName(),//5
			        		vrAscl.eNAME,//6
			        		vrAscl.getUser().getName(),//7
			        		vrAscl.getUserGroup().getName(),//8
			        		vrAscl.getPrincipal_principalId().getName(),//9
			        		currentUserIdPattern,//10
			        		userGroupIdsPattern//11
		        		});
		    	}
	    	} else {
	    		// Same check as the group case for containers, but a plain join restricted to User
	    		// compares only the current user's id.
	    		if (isBusinessContainer) {
		        	final String query =
			        	"(not exists (select {0}a from {0}a in {1}, {0}b in {0}a->{2} where rid({0})=rid({0}a))"
			        	+" or exists (select {0}a from {0}a in {1}, {0}b in {0}a->{2}, {0}c in {0}b->{3}, {0}d in {0}c->{4}" +
			        			" restrictTo({5}::{6})" +
			        			" where rid({0})=rid({0}a) and {0}d.{7}={8}))";
			        existsClause = StringUtil.applyPattern(query,
			        		new String[] {
			        		alias,
			        		bgModel.getBusinessCategory().getName(),//1
			        		vrAscl.getCommonObject_has_Acl().getName(),//2
			        		vrAscl.getAcl_has_AclEntry().getName(),//3
			        		vrAscl.getAclEntry_has_Principal().getName(),//4
			        		vrAscl.eNAME,//5
			        		vrAscl.getUser().getName(),//6
			        		vrAscl.getPrincipal_principalId().getName(),//7
			        		currentUserIdPattern//8
			        		});
		    	} else if (isBusinessTerm) {
		        	// Term variant without groups: a containing category's ACL must have an entry
		        	// whose User principal carries the current user's id, unless no containing
		        	// category has an ACL.
		        	final String query =
			        	"(not exists (select {0}a from {0}a in {1}, {0}b in {0}a->{2}, {0}c in {0}a->{3}"
			        	+" where rid({0})=rid({0}b))"
			        	+" or exists (select {0}a from {0}a in {1}, {0}b in {0}a->{2}, {0}c in {0}a->{3},"
			        	+" {0}d in {0}c->{4}, {0}e in {0}d->{5} restrictTo({6}::{7})"
			        	+" where rid({0}b)=rid({0}) and {0}e.{8}={9}))";
			        existsClause = StringUtil.applyPattern(query,
			        		new String[] {
			        		alias,
			        		bgModel.getBusinessCategory().getName(),//1
			        		bgModel.getBusinessCategory_contains_BusinessTerm().getName(),//2
			        		vrAscl.getCommonObject_has_Acl().getName(),//3
			        		vrAscl.getAcl_has_AclEntry().getName(),//4
			        		vrAscl.getAclEntry_has_Principal().getName(),//5
			        		vrAscl.eNAME,//6
			        		vrAscl.getUser().getName(),//7
			        		vrAscl.getPrincipal_principalId().getName(),//8
			        		currentUserIdPattern//9
			            });
		    	}	    		
	    		
	    	}
		}
		// It is still empty only if the class passed isAddCondition but matched neither business
		// type.
		return existsClause;    	
    }    	
    
	/**
	 * @return true if filtering by visibility is under control for the given class,
	 * 		i.e. for base business objects (business containers and business terms)
	 */
	public boolean isAddCondition(EClass eClass) {
    	// Without loaded glossary models, no class gets a visibility condition.
    	if (QueryFilterProviders.areGlossaryModelsLoaded()) {
	    	//only business containers and business terms are filtered;
	    	//if other classes are to be filtered - extend this method
	    	OMSimpleClass omClass = (OMSimpleClass) OM2VRConverterUtil.toOMConcept(eClass);
	    	// The cast assumes that converting an EClass yields an OMSimpleClass.
	    	return OMWB_GlossaryExtensions.INSTANCE.getBusinessContainer().isSuperclassOf(omClass)
	    		|| OMWB_GlossaryExtensions.INSTANCE.getBusinessTerm().isSuperclassOf(omClass);    	
    	}
    	return false;
    }
}
