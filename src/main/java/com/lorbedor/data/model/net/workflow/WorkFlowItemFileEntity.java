package com.lorbedor.data.model.net.workflow;

/**
 * A file attached to a work item; attachmentType 1 is an image, 2 a file.
 */
public class WorkFlowItemFileEntity {
    public Integer attachmentType;
    public String ext;
    public String name;
    public String url;
}
