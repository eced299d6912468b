/* Stand-in for the metadata repository client: the stored state of one repository object (its
 * attribute values, the RIDs it refers to, its container and its _xmeta_* bookkeeping). */
package com.ascential.xmeta.client.repository.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;

final class Rec {

	final String rid;
	final EClass eClass;
	String containerRid;
	String containingFeature;
	/** Attribute name to value (single-valued) or List of values (many-valued). */
	final Map<String, Object> attrs = new LinkedHashMap<String, Object>();
	/** Reference name to the RIDs it refers to, in order (containment references included). */
	final Map<String, List<String>> refs = new LinkedHashMap<String, List<String>>();
	int lockId;
	long created;
	long modified;
	String createdBy;
	String modifiedBy;

	Rec(String rid, EClass eClass) {
		this.rid = rid;
		this.eClass = eClass;
	}

	/** A copy that can be changed without touching this record. */
	Rec copy() {
		Rec r = new Rec(rid, eClass);
		r.containerRid = containerRid;
		r.containingFeature = containingFeature;
		for (Map.Entry<String, Object> e : attrs.entrySet()) {
			Object v = e.getValue();
			r.attrs.put(e.getKey(), v instanceof List ? new ArrayList<Object>((List<?>) v) : v);
		}
		for (Map.Entry<String, List<String>> e : refs.entrySet()) {
			r.refs.put(e.getKey(), new ArrayList<String>(e.getValue()));
		}
		r.lockId = lockId;
		r.created = created;
		r.modified = modified;
		r.createdBy = createdBy;
		r.modifiedBy = modifiedBy;
		return r;
	}

	List<String> refList(String name) {
		List<String> l = refs.get(name);
		return l == null ? new ArrayList<String>(0) : l;
	}

	public String toString() {
		return eClass.getName() + "[" + rid + "]";
	}
}
