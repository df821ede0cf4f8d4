package noval.reader.lfive.entity;

public class ApiConfig {

    /**
     * The endpoint paths below are relative and go after baseUrl, which ends in a slash. The system
     * property app.baseUrl points it at another server, such as the stand-in on this machine.
     */
    public static final String baseUrl = System.getProperty("app.baseUrl", "http://203.0.113.10/m/");
    public static final String getPolicyInfo = "api/getPolicyInfo";
    public static final String queryAdIdByPackage = "api/queryAdIdByPackage";

}
