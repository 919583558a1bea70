/*
 * Holds three navigation graph IDs, and no field here uses 0x7f120002.
 */
package com.elvotia.air.editor;

public final class R$navigation {

      public static int nav_graph =  0x7f120000;


      public static int nav_home =  0x7f120001;


      public static int search_nav_graph =  0x7f120003;

}
