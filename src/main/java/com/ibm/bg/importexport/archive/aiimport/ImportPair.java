package com.ibm.bg.importexport.archive.aiimport;

import java.io.Serializable;

/*
 * Class defining import pair : importedRid and repository Rid 
 * This class is used to determine mapping of imported objects to those in repository
 */
public class ImportPair implements Serializable
{

	public static final String IBM_COPYRIGHT =
		"Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";

	/**
	 * A fixed serialVersionUID keeps serialized pairs readable as long as the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = -2403447267076313682L;
	private String fImportedRid;
	private String fRepositoryRid;

	ImportPair(String importedRId, String repositoryRid)
	{
		fImportedRid = importedRId;
		fRepositoryRid = repositoryRid;
	}

	String getImportedRid()
	{
		return fImportedRid;
	}

	String getRepositoryRid()
	{
		return fRepositoryRid;
	}

	/**
	 * Only the repository side can change after construction; the imported RID is fixed.
	 */
	void setRepsoitoryRid(String repositoryRid)
	{
		fRepositoryRid = repositoryRid;
	}
	
	@Override
	public String toString()
	{
		// The output has the form "importedRid : repositoryRid", and an unset side prints as
		// "null".
		return fImportedRid + " : " + fRepositoryRid;
	}

}
