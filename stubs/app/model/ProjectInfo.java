package app.model;

/**
 * Stand-in for an internal class of the camera module (com.snaptag), which no registry serves:
 * only the members the program calls. The project a scanned code belongs to, as sent with a scan
 * report; -1 marks a field that is not set.
 */
public final class ProjectInfo {
    public int versionId = -1;
    public int countryId = -1;
    public int industryId = -1;
    public long teamId = -1L;
    public int mainCategoryId = -1;
    public int subCategoryId = -1;
    public long projectId = -1L;
    public long productId = -1L;
    /** Tri-state flags: -1 not set, 1 true, any other value false. */
    public int nft = -1;
    public int variable = -1;
    public int adminOnly = -1;
    public int digital = -1;
}
