package com.evdalio.ontology.metamodel;

/**
 * Holds the shared model API instances for each meta level.
 */
public class ModelApiLookup {
    
    /**
     * Created once when this class is initialized and shared by every caller. The constructors fix
     * M2 at level 2 and M1 at level 1.
     */
    private static final MetaMetaModelApi fM3Api = new MetaMetaModelApi();
    private static final MetaModelApi fM2Api = new MetaModelApi();
    private static final FundamentalModelApi fM1Api = new FundamentalModelApi(1);

    /**
     * Get the Metamodel API (M2) defined base elements. 
     * @return the Metamodel API (M2)
     */
    public static MetaModelApi getMetaModelApi() {
        return fM2Api;
    }
    
    /**
     * Get the MetaMetamodel API (M3) defined base elements. 
     * @return the MetaMetamodel API (M3)
     */
    public static MetaMetaModelApi getMetaMetaModelApi() {
        return fM3Api;
    }
    /**
     * Get the Model API (M1).
     * @return the Model API (M1)
     */
    public static FundamentalModelApi getModelApi() {
        return fM1Api;
    }

    /**
     * Get the Infinity API, which is the MetaMetamodel API (M3).
     * @return the MetaMetamodel API (M3)
     */
    public static InfinityModelApi getInfinityApi() {
        // Returns the same object as getMetaMetaModelApi, typed as InfinityModelApi.
        return getMetaMetaModelApi();
    }
    
    
    
}
