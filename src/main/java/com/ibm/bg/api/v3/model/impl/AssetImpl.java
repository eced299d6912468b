/*
 * Asset glossary-object bean on top of BaseObjectImpl. It holds the asset type, the database
 * location (dbms, instance, path), the model namespaces, labels, assigned terms and an optional
 * field analysis. The no-argument setObjectType and setUri fill in the type "asset" and a URI
 * built from the inherited rid. preSerialization first runs the parent's step, then replaces nulls
 * in the lists, the context elements and the asset type.
 */
package com.ibm.bg.api.v3.model.impl;

import com.ibm.bg.api.v3.model.Asset;
import com.ibm.bg.api.v3.model.Label;
import com.ibm.bg.api.v3.model.analysis.DataFieldAnalysis;
import com.ibm.bg.api.v3.utils.GlossaryAPIResourceUtils;

import java.util.List;

public class AssetImpl extends BaseObjectImpl implements Asset {

	private static final long serialVersionUID = -8375179797996669990L;
	private String assetType;
	/**
	 * Raw List, so the element type of assigned terms is not fixed here.
	 */
	private List assignedTerms;
	protected List<Label> labels;
	private String dbms;
	private String dbInstance;
	private String dbPath;
	private String logicalModelNamespace;
	private DataFieldAnalysis dataFieldAnalysis;
	private String physicalModelNamespace;

	
	public DataFieldAnalysis getDataFieldAnalysis() {
		return dataFieldAnalysis;
	}

	public void setDataFieldAnalysis(DataFieldAnalysis dataFieldAnalysis) {
		this.dataFieldAnalysis = dataFieldAnalysis;
	}

	public String getDbms() {
		// This getter runs validateState first, as do the other database, namespace and label
		// getters; getDataFieldAnalysis, getAssetType and getAssignedTerms do not.
		validateState();
		return dbms;
	}

	public void setDbms(String dbms) {
		this.dbms = dbms;
	}

	public String getDbInstance() {
		validateState();
		return dbInstance;
	}

	public void setDbInstance(String dbInstance) {
		this.dbInstance = dbInstance;
	}

	public String getDbPath() {
		validateState();
		return dbPath;
	}

	public void setDbPath(String dbPath) {
		this.dbPath = dbPath;
	}

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String type) {
        this.assetType = type;
    }
	
	@Override
	public void setObjectType() {
		setObjectType("asset");
	}

	@Override
	public void setUri() {
		// Reads the inherited rid, so rid must be set before this is called, or the URI is built
		// from null.
		setUri(GlossaryAPIResourceUtils.getAssetURI(this.rid));
	}

	public List getAssignedTerms() {
		return assignedTerms;
	}

	public void setAssignedTerms(List assignedTerms) {
		this.assignedTerms = assignedTerms;
	}

	public List<Label> getLabels() {
		validateState();
		return labels;
	}

	public void setLabels(List<Label> labels) {
		this.labels = labels;
	}

	@Override
	public void preSerialization() {
		// The parent's preparation runs before this class normalizes its own fields.
		super.preSerialization();

		// The loop below calls size() on context, so it depends on this assignment leaving a
		// non-null list.
		this.context = FixNull.fixList(this.context);

		// Replace null name and uri of each context element
		for (int i = 0; i < this.context.size(); i++) {
			// Every context element must be an AssetImpl; an element of any other type throws
			// ClassCastException here.
			com.ibm.bg.api.v3.model.impl.AssetImpl contextElem = (com.ibm.bg.api.v3.model.impl.AssetImpl) this.context
					.get(i);
			contextElem.name = FixNull.fixString(contextElem.name);
			contextElem.uri = FixNull.fixString(contextElem.uri);
		}
		this.assetType = FixNull.fixString(this.assetType);

		this.assignedTerms = FixNull.fixList(this.assignedTerms);

		this.labels = FixNull.fixList(this.labels);
	}

	public String getLogicalModelNamespace() {
		validateState();
		return logicalModelNamespace;
	}

	public void setLogicalModelNamespace(String namespace) {
		this.logicalModelNamespace = namespace;	
	}

	public String getPhysicalModelNamespace() {
		validateState();
		return physicalModelNamespace;
	}

	public void setPhysicalModelNamespace(String namespace) {
		this.physicalModelNamespace = namespace;	
	}

}
