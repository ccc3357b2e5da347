package lib.page.core;

/** The settings banner from the remote config's "<last package segment>_banner" JSON. */
public class BannerConfig {
    private boolean is_show_banner;
    private String banner_text = "";
    private String banner_url = "";
    private String banner_img = "";

    public boolean isShowBanner() {
        return is_show_banner;
    }

    public String getBannerText() {
        return banner_text;
    }

    public String getBannerUrl() {
        return banner_url;
    }

    public String getBannerImg() {
        return banner_img;
    }
}
