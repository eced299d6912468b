/*
 * Builds a small asset hierarchy from host, database and optional schema names, then asks the
 * service for assets under its root together with dbms, instance and path strings. The constructor
 * does all the building, and execute only forwards the root and the three stored strings.
 */
package com.ibm.bg.api.v2.service.impl.command;

import com.ibm.bg.api.v2.model.Asset;
import com.ibm.bg.api.v2.model.impl.AssetImpl;
import com.ibm.bg.api.v2.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

public class GetSchemaAssetsCommand implements Command {
    private Asset rootSchemaOrDatabase;
    private String dbms;
    private String dbInstance;
    private String dbPath;
    private GlossaryServiceImpl impl;

    public GetSchemaAssetsCommand(GlossaryServiceImpl glossaryServiceBeanImpl, final String host,
            final String database, final String dbms, final String dbInstance, final String dbPath,
            final String schema) {
        this.dbms = dbms;
        this.dbInstance = dbInstance;
        this.dbPath = dbPath;

        // The host and database assets are not kept in fields; they stay reachable only through
        // the root's context list.
        AssetImpl hostAsset = new AssetImpl();
        hostAsset.setName(host);
        hostAsset.setAssetType("Host");

        AssetImpl dbAsset = new AssetImpl();
        dbAsset.setName(database);
        dbAsset.setAssetType("Database");

        // With an empty schema the database becomes the root and its context lists only the host;
        // with schema "S" the schema becomes the root and its context lists host, then database.
        if (StringUtil.isEmpty(schema)) {
            dbAsset.setContext(CollectionUtil.asList(new AssetImpl[] { hostAsset }));
            rootSchemaOrDatabase = dbAsset;
        } else {
            AssetImpl schAsset = new AssetImpl();
            schAsset.setName(schema);
            schAsset.setAssetType("Schema");
            schAsset.setContext(CollectionUtil.asList(new AssetImpl[] { hostAsset, dbAsset }));

            rootSchemaOrDatabase = schAsset;
        }

        impl = glossaryServiceBeanImpl;
    }

    public Object execute() throws ExtendedException {
        return impl.executeGetSchemaAssets(rootSchemaOrDatabase, dbms, dbInstance, dbPath);
    }

}
