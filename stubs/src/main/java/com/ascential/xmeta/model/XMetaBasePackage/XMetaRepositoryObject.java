/* Stand-in for the metadata repository's model XMetaBasePackage (XMetaRepositoryObject): typed API generated over the .ecore definition. */
package com.ascential.xmeta.model.XMetaBasePackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The XMetaRepositoryObject class of the XMetaBasePackage model. */
public interface XMetaRepositoryObject extends EObject {
	default String get_xmeta_created_by_user() {
		return (String) eGet(eClass().getEStructuralFeature("_xmeta_created_by_user"));
	}

	default void set_xmeta_created_by_user(String value) {
		eSet(eClass().getEStructuralFeature("_xmeta_created_by_user"), value);
	}

	default long get_xmeta_creation_timestamp() {
		Object v = eGet(eClass().getEStructuralFeature("_xmeta_creation_timestamp"));
		return v instanceof java.util.Date ? ((java.util.Date) v).getTime() : v instanceof Number ? ((Number) v).longValue() : 0;
	}

	default void set_xmeta_creation_timestamp(long value) {
		eSet(eClass().getEStructuralFeature("_xmeta_creation_timestamp"), new java.util.Date(value));
	}

	default long get_xmeta_modification_timestamp() {
		Object v = eGet(eClass().getEStructuralFeature("_xmeta_modification_timestamp"));
		return v instanceof java.util.Date ? ((java.util.Date) v).getTime() : v instanceof Number ? ((Number) v).longValue() : 0;
	}

	default void set_xmeta_modification_timestamp(long value) {
		eSet(eClass().getEStructuralFeature("_xmeta_modification_timestamp"), new java.util.Date(value));
	}

	default String get_xmeta_modified_by_user() {
		return (String) eGet(eClass().getEStructuralFeature("_xmeta_modified_by_user"));
	}

	default void set_xmeta_modified_by_user(String value) {
		eSet(eClass().getEStructuralFeature("_xmeta_modified_by_user"), value);
	}

	default int get_xmeta_optimistic_lock_id() {
		Object v = eGet(eClass().getEStructuralFeature("_xmeta_optimistic_lock_id"));
		return v == null ? 0 : ((Integer) v).intValue();
	}

	default void set_xmeta_optimistic_lock_id(int value) {
		eSet(eClass().getEStructuralFeature("_xmeta_optimistic_lock_id"), value);
	}

	default String get_xmeta_repos_object_id() {
		return (String) eGet(eClass().getEStructuralFeature("_xmeta_repos_object_id"));
	}

	default void set_xmeta_repos_object_id(String value) {
		eSet(eClass().getEStructuralFeature("_xmeta_repos_object_id"), value);
	}
}
