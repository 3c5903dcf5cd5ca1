/*
 * Builds ad-server URLs by joining a base address, a fixed numeric zone id and the suffix /10, and
 * keeps one portada string in private SharedPreferences. The static URL and id methods need no
 * Context. getUrlPortada and setUrlPortada use the preferences that only the Context constructor
 * opens, so an instance made with the no-argument constructor has none.
 */
package com.torlatra.nicatributos.model;

import android.content.Context;
import android.content.SharedPreferences;

public class ZoneUrl {
	
	  Context _context;
	
		public static final String MyPREFERENCES = "MyPrefs" ;
		public static final String portada = "portada";

		   SharedPreferences sharedpreferences;
		   
		  /**
		   * Read once when the class loads: the nicatributos.server system property if set, else
		   * the built-in host, with /adserver/ appended. Later changes to the property are not
		   * seen.
		   */
		  private static String baseUrl = System.getProperty("nicatributos.server", "https://ads.example") + "/adserver/";
		
		  public ZoneUrl(){}
		  
			   public ZoneUrl(Context context){
			      this._context = context;
			      sharedpreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
			   }
			  

			  		
		public static String getUrlZoneHome() {
			// For example, the home zone id 5 gives the base followed by 5/10.
			return baseUrl + getIdZoneHome() +"/10";
		}
		public static String getUrlZoneImpuestosMun() {
			return baseUrl + getIdZoneImpuestosMun() +"/10";
		}
		public static String getUrlZoneImpuestosNac() {
			return baseUrl + getIdZoneImpuestosNac() +"/10";
		}
		public static String getUrlZoneLegislacionLab() {
			return baseUrl + getIdZoneLegislacionLab() +"/10";
		}
		public static String getUrlZoneMultasTransito() {
			return baseUrl + getIdZoneMultasTransito() +"/10";
		}

		public static String getUrlZoneTipoCambio() {
			return baseUrl + getIdZoneTipoCambio() +"/10";
		}

		public static String getUrlZonePortada() {
			return baseUrl + getIdZonePortada() +"/10";
		}
		
		
		public String getUrlPortada() {
			// Returns the text DEFAULT when nothing has been stored yet.
			return sharedpreferences.getString(ZoneUrl.portada, "DEFAULT");
		}    

		public void setUrlPortada(String urlPortada) {
			SharedPreferences.Editor editor = sharedpreferences.edit();
		    editor.putString(ZoneUrl.portada, urlPortada);
		    // commit writes to storage before returning, and its boolean result is not read here.
		    editor.commit();
	
		}   
		
		public static int getIdZoneHome() {
			return 5;
		}

		public static int getIdZoneImpuestosMun() {
			return 29;
		}

		public static int getIdZoneImpuestosNac() {
			return 28;
		}

		public static int getIdZoneLegislacionLab() {
			return 30;
		}

		public static int getIdZoneMultasTransito() {
			return 31;
		}

		public static int getIdZonePortada() {
			return 45;
		}

		public static int getIdZoneTipoCambio() {
			return 27;
		}
		
		/**
		 * A local asset path, not built from baseUrl, so it does not depend on the server
		 * property.
		 */
		public static String getUrlStaticBanner() {
			return "file:///android_asset/espacio_publicitario.gif";
		}
		
}
