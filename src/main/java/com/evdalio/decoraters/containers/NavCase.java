package com.evdalio.decoraters.containers;

import com.evdalio.util.AbstractTypesafeConstant;

/**
 * The ways a navigation reference crosses container borders: into a container (ENTRY), out of it
 * (EXIT), out of one container straight into the next (PAIR_BORDER), or across any number of
 * local container borders (VIA_LC_BORDERS). A setup names each case by its own suffix, except
 * VIA_LC_BORDERS, whose suffix is fixed so that every setup names those references alike.
 */
public class NavCase extends AbstractTypesafeConstant {

   public static final NavCase ENTRY = new NavCase("ENTRY", null);
   public static final NavCase EXIT = new NavCase("EXIT", null);
   public static final NavCase PAIR_BORDER = new NavCase("PAIR_BORDER", null);
   public static final NavCase VIA_LC_BORDERS = new NavCase("VIA_LC_BORDERS", "viaLocalContainerPairBorder");

   /**
    * Null when each setup supplies the suffix.
    */
   private final String fFixedSuffix;

   private NavCase(String name, String fixedSuffix) {
      super(name);
      fFixedSuffix = fixedSuffix;
   }

   String getFixedSuffix() {
      return fFixedSuffix;
   }
}
