/*
 * Runs glossary and custom-attribute queries against the metadata repository through one sandbox
 * client and returns rids, rid-to-name maps or loaded objects. Each query method builds a query
 * string, passes it with a package namespace URI and optional query options to the shared
 * DataAccess instance, and usually reduces the row arrays to rid strings with
 * GeneralUtils.getReportRids. Both fields are set at construction and read by every query, so one
 * Services object serves one sandbox client. The methods need no call order, and several of them
 * find dangling or invalid objects for reports.
 */
package com.ibm.bg.importexport.archive.services;

import GlossaryExtensions.SynonymSet;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.client.repository.query.QueryByRidOptions;
import com.ascential.xmeta.client.repository.query.QueryOptions;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ascential.xmeta.model.view.Insight.InsightPackage;
import com.ascential.xmeta.proxy.ProxyStrategies;
import com.ascential.xmeta.proxy.ProxyStrategyOptions;
import com.ibm.bg.importexport.persistence.DataAccess;
import com.ibm.bg.importexport.util.GeneralUtils;
import com.ibm.bg.importexport.util.GlossaryImportUtils;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * Helper class for the archive proxy services.
 * NOTE: This class serves also as container for all archive proxy reports.
 */
public class Services 
{
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";
	
	/**
	 * The query helper that runs every query in this class, always with fSandboxClient as the
	 * session.
	 */
	private DataAccess fDataAccess = new DataAccess();
	
	private ISandboxClient fSandboxClient;
	
	public Services(ISandboxClient sandboxClient)
	{
		fSandboxClient = sandboxClient;
	}
	
    /**
     * @param categoryNames names of the top categories to search, or empty for all top categories
     * @return A map object with category rids as key and category names as value, or null if none was found
     * @throws ServiceException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
    public Map<String, String> getTopCategoryRidsByNameOrAll(List<String> categoryNames) throws ServiceException,
            InvalidUsageException, DataAccessException
    {
        // This stays null when the query returns no rows, so callers get null rather than an empty
        // map.
        Map<String, String> rid2Names = null;
        // Top categories are those with no containing BusinessContainer and a glossaryType equal
        // to 1.
        String query = 
        	"select distinct rid(b), b.name from b in BusinessCategory " +
        	"where b->super_BusinessContainer=null and b.glossaryType=1";
        
        List<Object[]> results = null;
        // When no names are given, all top categories are returned; otherwise the name filter
        // below is added.
        if (CollectionUtil.isEmpty(categoryNames))
        {
            results =  fDataAccess.executeQuery(fSandboxClient, query, "http:///2.0/GlossaryExtensions.ecore", null);
        }
        else
        {
            // The {0} placeholder is handed to executeInQuery together with categoryNames for the
            // IN list.
            query += " and b.name in ({0})";
            results =  fDataAccess.executeInQuery(fSandboxClient, query, "http:///2.0/GlossaryExtensions.ecore", null, categoryNames);
        }
        
        if (!CollectionUtil.isEmpty(results))
        {
            rid2Names = new HashMap<String, String>();
            // Each row follows the select order, with the rid at index 0 and the name at index 1;
            // if a rid repeats, the later name replaces the earlier one.
            for (int i=0; i<results.size(); i++)
            {
                Object[] values = results.get(i);
                rid2Names.put((String) values[0], (String) values[1]);
            }
        }
    
        return rid2Names;
    }

	
	/**
	 * Returns rids of all custom attribute definitions  
	 * @throws ServiceException
	 * @throws DataAccessException 
	 * @throws InvalidUsageException 
	 */
	public List<String> getCustomAttributeDefRids() throws ServiceException, InvalidUsageException, DataAccessException
	{
		String query =
			"select distinct rid(c) from c in CustomAttributeDef";
		
		List<Object[]> results =
			fDataAccess.executeQuery(fSandboxClient, query, "http:///com/ascential/xmeta/model/view/1/Insight.ecore", null);
		
		// The single-column rid rows are turned into a list of rid strings.
		return GeneralUtils.getReportRids(results);
	}
	
	public List<String> getLabelRids() throws ServiceException, InvalidUsageException, DataAccessException
	{
		String query =
			"select distinct rid(b) from b in BusinessDomain";
		
		List<Object[]> results =
			fDataAccess.executeQuery(fSandboxClient, query, "http:///2.0/GlossaryExtensions.ecore", null);
		
		return GeneralUtils.getReportRids(results);
	}
	
	/**
	 * Returns all synonym sets which contain no term of a glossary type other than the one
	 * selected by the workflow setting.
	 * @throws ServiceException
	 * @throws DataAccessException 
	 * @throws InvalidUsageException 
	 */
	public List<SynonymSet> getSynonymGroups(boolean workflowEnabled) throws ServiceException, InvalidUsageException, DataAccessException
	{
		// A set is kept only if none of its linked terms has a glossaryType other than the
		// parameter, so a set with no terms at all also qualifies.
		String query =
			"select distinct x from x in SynonymSet " +
			"where not exists (select s from s in SynonymSet, t in s->has_BusinessTerm " +
			"where rid(x)=rid(s) and t.glossaryType<>{0})";
		
		String typeStr = GlossaryImportUtils.getGlossaryTypeParameter(workflowEnabled);
		// The {0} in the query is replaced with the glossary type string chosen from
		// workflowEnabled.
		query = StringUtil.applyPattern(query, new String[] { typeStr });
		// The query selects whole objects rather than rids, so each row is a SynonymSet.
		List<SynonymSet> results = fDataAccess.executeQuery(fSandboxClient, query, "http:///2.0/GlossaryExtensions.ecore", null);
		
		return results;
	}
	
    public List getEObjectsByRid(Collection<String> rids, String packageNsUri,
            QueryByRidOptions queryByRidOptions) throws ServiceException, InvalidUsageException,
            DataAccessException
    {
        return fDataAccess.executeQueryByRid(fSandboxClient, rids, packageNsUri, queryByRidOptions);
    }
    
    public List<XMetaLinkPoint> getLinkPointByObjectsRid(Collection objectRids) throws ServiceException,
            InvalidUsageException, DataAccessException
    {
        // Finds the link points whose objectRid is one of the given rids, using the
        // containment-only query option.
        String query = "select distinct x from x in XMetaLinkPoint where x.objectRid in ({0})";
        return  fDataAccess.executeInQuery(fSandboxClient, query, "http:///4.0/com/ibm/xmeta/model/XMetaLinkPointElements.ecore",
                QueryOptions.CONTAINMENT_ONLY, objectRids);
    }
	
	/**
	 * Loads the principals with the given rids, proxying their references one level deep.
	 * @param reposStewardRids
	 * @throws ServiceException
	 * @throws DataAccessException 
	 * @throws InvalidUsageException 
	 */
	public List getPrincipalsByRid(List reposStewardRids) throws ServiceException, InvalidUsageException, DataAccessException
	{   
		// A controlled depth of 1 loads the principals themselves but leaves objects they
		// reference further away as proxies.
		ProxyStrategyOptions proxyOptions = new ProxyStrategyOptions();
		proxyOptions.setControlledDepth(1);
		QueryByRidOptions options = new QueryByRidOptions();
		options.setProxyOptions(proxyOptions);
		options.setProxyStrategy(ProxyStrategies.CONTROLLED_DEPTH);
		// The rids are loaded through the GlossaryExtensions package by getEObjectsByRid.
		return getEObjectsByRid(reposStewardRids, "http:///2.0/GlossaryExtensions.ecore", options);
	}
	
	public List<String> getDisconnectedExternalAssignmentRids() throws ServiceException, InvalidUsageException, DataAccessException
	{
		// Finds external asset references whose classification link is null, with ROOT_ONLY query
		// options.
		String query = 
			"select distinct rid(E1) from E1 in GlossaryExtensions::ExternalAssetReference " +
			"where E1->of_Classification=null";
		
		List<Object[]> results = fDataAccess.executeQuery(fSandboxClient, query, "http:///2.0/GlossaryExtensions.ecore", QueryOptions.ROOT_ONLY);
		return GeneralUtils.getReportRids(results);
	}
	
	public List<String> getDisconnectedLabelAssignmentRids() throws ServiceException, InvalidUsageException, DataAccessException
	{
		// Finds common object references that no longer point to a common object.
		String query = 
			"select distinct rid(c) from c in GlossaryExtensions::CommonObjectRef " +
			"where c->references_CommonObject=null";
		List<Object[]> results = fDataAccess.executeQuery(fSandboxClient, query, "http:///2.0/GlossaryExtensions.ecore", QueryOptions.ROOT_ONLY);
		return GeneralUtils.getReportRids(results);
	}
	
	/**
	 * Returns rids of synonym sets having fewer than two terms.
	 */
	public List<String> getInvalidSynonymGroupRids() throws ServiceException, InvalidUsageException, DataAccessException
	{
		// The left outer join keeps sets with no terms: such a set yields one row with a null
		// term, so count(*) is 1 and it is reported. A set with one term also counts 1, and a set
		// with two terms counts 2 and is left out.
		String query = 
			"select rid(x) from x in SynonymSet " +
			"left outer join b in x->has_BusinessTerm " +
			"group by x._xmeta_repos_object_id " +
			"having count(*)<2";
		List<Object[]> results = fDataAccess.executeQuery(fSandboxClient, query, "http:///2.0/GlossaryExtensions.ecore", null);
		return GeneralUtils.getReportRids(results);
	}
	
	public List<String> getAllSynonymSetsOfPublishedTermsRids() throws ServiceException, InvalidUsageException, DataAccessException
	{
		// The where clause on the joined term drops rows whose term is null, so only sets with at
		// least one term of glossaryType 1 are returned.
		String query = 
			"select distinct rid(syn) from syn in SynonymSet " +
			"left outer join synTerm in syn->has_BusinessTerm where synTerm.glossaryType=1";
		List<Object[]> results = fDataAccess.executeQuery(fSandboxClient, query, "http:///2.0/GlossaryExtensions.ecore", null);
		return GeneralUtils.getReportRids(results);
	}
	
	public List<String> getDisconnectedCustomAttributeValues() throws ServiceException, InvalidUsageException, DataAccessException
	{
	    // The class and reference names come from the Insight model metadata, so the query uses
	    // the names the model defines.
	    InsightPackage bgCAModel = InsightPackage.eINSTANCE;
	    
	    StringBuffer query = new StringBuffer();
	    query.append("select distinct rid(cav) ");
	    query.append("from cav in ").append("Insight");
	    query.append("::").append(bgCAModel.getCustomAttributeVal().getName());
	    // A value whose main-object reference is null is treated as disconnected.
	    query.append(" where cav->").append(bgCAModel.getCustomAttributeVal_Of_MainObject().getName());
	    query.append(" = null");
	    List<Object[] > results = fDataAccess.executeQuery(fSandboxClient, query.toString(), "http:///com/ascential/xmeta/model/view/1/Insight.ecore", null);
		return GeneralUtils.getReportRids(results);
	}
}
