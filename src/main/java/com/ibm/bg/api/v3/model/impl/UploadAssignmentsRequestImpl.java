/*
 * Carries an upload-assignments request: an upload mode, a root asset, a list of assigned assets
 * and three database strings, each held through a plain getter and setter. Before serialization,
 * preSerialization passes the root asset and then each assignment, in list order, to
 * AssetImpl.preSerialization, so both must be AssetImpl instances by then. The mode and the
 * database strings are left as they are.
 */
package com.ibm.bg.api.v3.model.impl;

import com.ibm.bg.api.v3.model.Asset;
import com.ibm.bg.api.v3.model.UploadAssignmentsRequest;

import java.util.List;

public class UploadAssignmentsRequestImpl extends Resource implements UploadAssignmentsRequest {
	
	private static final long serialVersionUID = 4687918918131326453L;
		
		int uploadMode;
        Asset rootAsset;              // root of the asset tree objects
        /**
         * Raw list whose elements must all be AssetImpl instances, since preSerialization casts
         * each one.
         */
        List assignments;             // List of assigned assets
                private String dbms;
        private String dbInstance;
        private String dbPath;
        
        /**
         * @return Returns the dbms.
         */
        public String getDBMS() {
                return this.dbms;
        }

        /**
         * @param dbms The dbms to set.
         */
        public void setDBMS(final String dbms) {
                this.dbms = dbms;
        }

        /**
         * @return Returns the dbInstance.
         */
        public String getDBInstance() {
                return this.dbInstance;
        }

        /**
         * @param dbInstance The dbInstance to set.
         */
        public void setDBInstance(final String dbInstance) {
                this.dbInstance = dbInstance;
        }

        /**
         * @return Returns the dbPath.
         */
        public String getDBPath() {
                return this.dbPath;
        }

        /**
         * @param dbPath The dbPath to set.
         */
        public void setDBPath(final String dbPath) {
                this.dbPath = dbPath;
        }

        public int getUploadMode() {
                return this.uploadMode;
        }

        public void setUploadMode(int uploadMode) {
                this.uploadMode = uploadMode;
        }

        public List getAssignments() {
                return this.assignments;
        }

        public void setAssignments(List assignments) {
                this.assignments = assignments;
        }

        public Asset getRootAsset() {
                return this.rootAsset;
        }

        public void setRootAsset(Asset rootAsset) {
                this.rootAsset = rootAsset;
        }
        
        /**
         * The root is cast and called with no null check, so a null root throws
         * NullPointerException, while a null assignments list is simply skipped.
         */
        public void preSerialization() {
        	((AssetImpl)this.rootAsset).preSerialization();
        	if (this.assignments != null)
        	for (int i=0; i < this.assignments.size(); i++){
        			((AssetImpl)this.assignments.get(i)).preSerialization();
        	}
        }

}
