/*
 * Carries four string values, two of them web and banner addresses, through plain getters and
 * setters with no checks; each field stays null until set.
 */
package com.torlatra.nicatributos.model;

public class Urls {
	
	private String webUrl;

    private String bannerUrl;

    private String lg;
    
    private String lgPhp;

    
    public String getWebUrl ()
    {
        return webUrl;
    }

    public void setWebUrl (String webUrl)
    {
        this.webUrl = webUrl;
    }

    public String getBannerUrl ()
    {
        return bannerUrl;
    }

    public void setBannerUrl (String bannerUrl)
    {
        this.bannerUrl = bannerUrl;
    }

    public String getLg ()
    {
        return lg;
    }

    public void setLg (String lg)
    {
        this.lg = lg;
    }

    public String getLgPhp ()
    {
        return lgPhp;
    }

    public void setLgPhp (String lgPhp)
    {
        this.lgPhp = lgPhp;
    }

    @Override
    public String toString()
    {
        // The printed label is fixed text and does not name this class, while all four fields
        // appear.
        return "ClassPojo [webUrl = "+webUrl+", bannerUrl = "+bannerUrl+", lg = "+lg+", lgPhp = "+lgPhp+"]";
    }

}
