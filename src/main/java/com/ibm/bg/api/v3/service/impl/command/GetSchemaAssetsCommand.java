/*
 * Builds a small chain of asset nodes from connection names and asks the service for the assets
 * beneath it. The constructor turns the host, database and optional schema into AssetImpl nodes
 * whose context lists their ancestors, and keeps the deepest node as the root. execute passes that
 * root, together with dbms, instance and path, to the service.
 */
package com.ibm.bg.api.v3.service.impl.command;

import com.ibm.bg.api.v3.model.Asset;
import com.ibm.bg.api.v3.model.impl.AssetImpl;
import com.ibm.bg.api.v3.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

public class GetSchemaAssetsCommand implements Command {

	/**
	 * Holds either a Database asset with context [Host] or a Schema asset with context [Host,
	 * Database], with ancestors listed outermost first.
	 */
	private Asset rootSchemaOrDatabase;
	private String dbms;
	private String dbInstance;
	private String dbPath;
	private GlossaryServiceImpl impl;
	
	/**
	 * @param host Host name
	 * @param database Database name
	 * @param dbms data base management system
	 * @param schema Schema name. If empty, the database is used as the root asset
	 */
	public GetSchemaAssetsCommand(GlossaryServiceImpl glossaryServiceBeanImpl,
			String host, String database,String dbms, String dbInstance,
			String dbPath,String schema) {
		
		this.dbms = dbms;
		this.dbInstance = dbInstance;
		this.dbPath = dbPath;
		
		AssetImpl hostAsset = new AssetImpl();
		hostAsset.setName(host);
		hostAsset.setAssetType("Host");
		
		AssetImpl dbAsset = new AssetImpl();
		dbAsset.setName(database);
		dbAsset.setAssetType("Database");

		
		if(StringUtil.isEmpty(schema)){
			dbAsset.setContext(CollectionUtil.asList(new AssetImpl[]{hostAsset}));
			rootSchemaOrDatabase = dbAsset;
		}else{
			AssetImpl schAsset = new AssetImpl();
			schAsset.setName(schema);
			schAsset.setAssetType("Schema");
			schAsset.setContext(CollectionUtil.asList(new AssetImpl[]{hostAsset,dbAsset}));
			rootSchemaOrDatabase = schAsset;
		}
		
		this.impl = glossaryServiceBeanImpl;
	}

	public Object execute() throws ExtendedException {
		return impl.executeGetSchemaAssets(rootSchemaOrDatabase,dbms,dbInstance,dbPath);
	}

}
