/*
 * Holds the policy answer: code sits at the top level and the page URL is one level down, inside
 * obj.
 */
package noval.reader.lfive.entity;

/**
 * Answer of api/getPolicyInfo: {"code":200,"obj":{"pageUrl":"..."}}.
 */
public class PolicyInfoModel {
    private int code;
    private ObjBean obj;

    public int getCode() {
        return code;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }
    }
}
