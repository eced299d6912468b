package com.ibm.is.vr.client.query.impl;

import com.ibm.is.vr.vrql.gen.SimpleNode;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stores compiler-generated information about a node in the parse tree.
 */
public class NodeInfo
{
	private SimpleNode fNode;
	
	/*
	 * Physical vars that are under the given node, but are not in
	 * nested subqueries, etc.
	 */
	private Set fPhysVarsInSubtree = new LinkedHashSet(5);
	
	/*
	 * Non-null when this node defines a var.
	 */
	private VarDef fVarDef;
	
	/*
     * True if the node can be executed in memory.
     */
	private boolean fInMemoryOnly;
	
    /*
     * The set of local objects that can be used for processing this node in memory.
     * null if there is no defined set.
     */
	private Collection fLocalObjects;
	
	private boolean fXmqlOnly;
	
	/*
	 * The set of RIDs that are narrowed by where clause. Can be null.
	 */
	private List fNarrowedRIDs;
	
	/**
	 * Accumulates across addLocalObjectsForUnion calls; insertion order is kept and duplicates are
	 * dropped.
	 */
	private Set fLocalObjectsForUnion = new LinkedHashSet();
	
	
	public NodeInfo(SimpleNode node)
	{
		fNode = node;
	}

	public SimpleNode getNode()
	{
		return fNode;
	}

	/**
	 * @return the physVarsInSubtree
	 */
	public Set getPhysVarsInSubtree()
	{
		// Returns the live set; insertion order is kept and duplicates are dropped.
		return fPhysVarsInSubtree;
	}

	/**
	 * @return the varDef
	 */
	public VarDef getVarDef()
	{
		return fVarDef;
	}

	/**
	 * @param varDef the varDef to set
	 */
	public void setVarDef(VarDef varDef)
	{
		fVarDef = varDef;
	}

	/**
	 * @return the inMemoryOnly
	 */
	public boolean isInMemoryOnly()
	{
		return fInMemoryOnly;
	}

	/**
	 * @param inMemoryOnly the inMemoryOnly to set
	 */
	public void setInMemoryOnly(boolean inMemoryOnly)
	{
		fInMemoryOnly = inMemoryOnly;
	}

    /**
     * @return the localObjects. null if no local objects are defined.
     */
    public Collection getLocalObjects()
    {
        return fLocalObjects;
    }

    /**
     * 
     * @param localObjects the localObjects to set.
     */
    public void setLocalObjects(Collection localObjects)
    {
        // Stored as given; null means no defined set of local objects.
        fLocalObjects = localObjects;
    }

    public boolean isXmqlOnly()
    {
        return fXmqlOnly;
    }

    public void setXmqlOnly(boolean b)
    {
        fXmqlOnly = b;
    }

    /**
     * @return the narrowedRIDs
     */
    public List getNarrowedRIDs()
    {
        return fNarrowedRIDs;
    }

    /**
     * @param rids the narrowedRIDs to set
     */
    public void setNarrowedRIDs(List rids)
    {
        fNarrowedRIDs = rids;
    }

    public void addLocalObjectsForUnion(List localObjects)
    {
        // Adds to what earlier calls gave rather than replacing it; a null list throws
        // NullPointerException.
        fLocalObjectsForUnion.addAll(localObjects);
    }

    public Set getLocalObjectsForUnion()
    {
        // Live set; changes made by the caller affect this node info.
        return fLocalObjectsForUnion;
    }
    
 }
