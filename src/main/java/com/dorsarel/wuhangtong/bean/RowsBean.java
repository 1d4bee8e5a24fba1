/*
 * Holds one fault-ticket row as a mutable record of about fifty fields, each with a getter and
 * setter that only store or return the value, with no checks, defaults or conversions. Numeric
 * codes such as type, level, part and status are kept as int beside separate String description
 * fields, and nothing here keeps a code and its description in step: setting bugtype alone leaves
 * bugtypen as it was. Unset int fields read 0 and unset references read null. The nested
 * RecordMapBean carries no data, and toString renders every field in declaration order.
 */
package com.dorsarel.wuhangtong.bean;

import java.util.List;

/**
 * Package-private, so only code in this package can name the type even though its members are
 * public; with only the implicit no-argument constructor, every instance starts empty and is
 * filled field by field through the setters.
 */
class RowsBean {

    private String reason;//故障原因描述
    /**
     * Stored as a primitive, so a row whose type was never set reads 0, which is neither listed
     * code; the setter accepts any int without checking it.
     */
    private int bugtype;//非常规故障（告警）1，常规故障（故障）2
    private String acceptuserid;//接收后报修单位用户id
    private String assetname;//报修设备名称
    private String pid;//设备关联人员id
    private String bugleveln;//故障等级描述（告警-非故障）
    private String assetgid;//报修设备id
    /**
     * The element type is left open as List<?>, so callers can read items only as Object; the
     * field holds whatever list reference the setter was given.
     */
    private List<?> children;
    private String existtime;//故障发生时间
    /**
     * Held as a String rather than an int like the other codes, so checks against the listed
     * values need string equality, for example "1".equals(getDeviceType()), not ==.
     */
    private String deviceType;//设备类型(1-手机,2-船)
    private String bugstatusn;//故障单状态描述(已提交/审核中/审核通过/审核不通过/更新中/已完成)
    private String detailbugtypename;//具体故障类型描述(无验证/电气设备/电子设备/机械设备/安保设备/病毒威胁/软件系统业务故障/权限/其它)
    private String acceptTime;//接收故障单时间
    private String reporttime;//报修单位故障上报时间
    private String checkTime;//审核时间
    private String processedtime;//处理时间
    private String dealusername;//故障处理用户名
    private String dataBaseName;//主从库路由
    private String nrusergid;//接收用户id（报修单位用户id-接收单位用户id）
    private String reportuserid;//报修单位用户id
    private String reportusername;//报修单位用户名称
    private String assetTwoLvType;//报修设备二级分组id
    /**
     * A new instance starts at 0; nothing in this class increments, decrements or bounds the
     * count, so a negative value passed to the setter is stored as is.
     */
    private int noreadnum;//故障留言未读数目（手机未读状态）
    private String dealtime;//故障留言更新时间
    /**
     * Kept as a String, so the listed values "0" and "-1" must be compared as text, and a null
     * here is distinct from either of them.
     */
    private String auditflag;//控制器审核标志（已审核0）未审核-1
    /**
     * Must be read together with bugtype, because the listed codes overlap: 2 and 3 appear in both
     * the regular and the irregular range with different meanings, 1 exists only for regular
     * faults and 4 only for irregular ones.
     */
    private int buglevel;//故障等级（常规故障1-一般,2-重要,3-紧急；非常规故障2-正常,3-告警,4-故障）
    private String gid;//故障单id
    private String applicantusername;//申请人名称
    /**
     * Per the listed codes, bugtype 2 pairs with values 1 to 4 and bugtype 1 with values 5 to 8;
     * the setters accept any pairing, so matching the two is left to callers.
     */
    private int detailbugtype;//故障部件类型(常规故障1-电气设备,2-电子设备,3-机械设备,4-安保设备,非常规设备5-病毒威胁,6-软件系统业务故障,7-权限,8-其它)
    private String description;//故障描述
    private String bugtypen;//故障类别描述（常规故障-告警；非常规故障-故障）
    private String title;//故障单标题
    private String userGID;//报修单位（填报服务单位）用户id
    private String bugtypename;//故障部件描述
    private String startTime;//故障影响开始时间
    private String deadline;//故障影响结束时间
    private String dealuserid;//故障处理用户单位id
    /**
     * Kept as one unparsed String; splitting it on commas is left to callers, and a null value is
     * stored and returned unchanged.
     */
    private String fcount;//故障附件ids串（以逗号分割）
    private String filegids;
    /**
     * Any nonzero value counts as solved, so 1, 2 and -1 all read the same way; a fresh instance
     * reads 0 and therefore counts as unresolved until the setter runs.
     */
    private int bugsolvestatus;//故障处理状态 0-未解决，除0外均为已解决
    /**
     * Values other than 0 and 1 are stored as given; nothing in this class maps or rejects them.
     */
    private int faultShowFlag;//1显示故告警与故障  0 不显示
    /**
     * Like children, typed List<?>, so its items reach callers only as Object, and the field holds
     * the caller's list reference, not a copy.
     */
    private List<?> comments;//故障流程状态
    private String checkusername;//审核人名称
    private int bugCount;//本故障单下故障数
    private String updateUser;//更新
    private String newdeadline;//更新
    /**
     * Typed Object, unlike the String time fields, so callers must cast or inspect the value;
     * toString prints it through its own toString.
     */
    private Object updateTime;//更新
    /**
     * The int code and the text in bugstatusn are set independently; a default instance reads 0,
     * which lies outside the listed 1 to 6 range.
     */
    private int bugstatus;//故障单状态(1-已提交,2-审核中,3-审核通过,4-审核不通过,5-更新中,6-已完成)
    private String checkuserid;//审核人id
    /**
     * RecordMapBean declares no fields, so this reference can only tell whether a value was set
     * (null or not) and carries no further content.
     */
    private RecordMapBean recordMap;//未知格式
    /**
     * Typed Object like updateTime, so its printed form in toString depends on the runtime type of
     * whatever was stored.
     */
    private Object createTime;//流程开始时间
    private String applicantuserid;//申请人id
    private String createUser;//流程发起人
    private String delaygid;//流程状态
    private String endTime;//流程结束时间
    private String flowid;//流程id

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getBugtype() {
        return bugtype;
    }

    public void setBugtype(int bugtype) {
        this.bugtype = bugtype;
    }

    public String getAcceptuserid() {
        return acceptuserid;
    }

    public void setAcceptuserid(String acceptuserid) {
        this.acceptuserid = acceptuserid;
    }

    public String getAssetname() {
        return assetname;
    }

    public void setAssetname(String assetname) {
        this.assetname = assetname;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getBugleveln() {
        return bugleveln;
    }

    public void setBugleveln(String bugleveln) {
        this.bugleveln = bugleveln;
    }

    public String getAssetgid() {
        return assetgid;
    }

    public void setAssetgid(String assetgid) {
        this.assetgid = assetgid;
    }


    public String getExisttime() {
        return existtime;
    }

    public void setExisttime(String existtime) {
        this.existtime = existtime;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getBugstatusn() {
        return bugstatusn;
    }

    public void setBugstatusn(String bugstatusn) {
        this.bugstatusn = bugstatusn;
    }

    public String getDetailbugtypename() {
        return detailbugtypename;
    }

    public void setDetailbugtypename(String detailbugtypename) {
        this.detailbugtypename = detailbugtypename;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getReporttime() {
        return reporttime;
    }

    public void setReporttime(String reporttime) {
        this.reporttime = reporttime;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getProcessedtime() {
        return processedtime;
    }

    public void setProcessedtime(String processedtime) {
        this.processedtime = processedtime;
    }

    public String getDealusername() {
        return dealusername;
    }

    public void setDealusername(String dealusername) {
        this.dealusername = dealusername;
    }

    public String getDataBaseName() {
        return dataBaseName;
    }

    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }

    public String getNrusergid() {
        return nrusergid;
    }

    public void setNrusergid(String nrusergid) {
        this.nrusergid = nrusergid;
    }

    public String getReportuserid() {
        return reportuserid;
    }

    public void setReportuserid(String reportuserid) {
        this.reportuserid = reportuserid;
    }

    public String getReportusername() {
        return reportusername;
    }

    public void setReportusername(String reportusername) {
        this.reportusername = reportusername;
    }

    public String getAssetTwoLvType() {
        return assetTwoLvType;
    }

    public void setAssetTwoLvType(String assetTwoLvType) {
        this.assetTwoLvType = assetTwoLvType;
    }

    public int getNoreadnum() {
        return noreadnum;
    }

    public void setNoreadnum(int noreadnum) {
        this.noreadnum = noreadnum;
    }

    public String getDealtime() {
        return dealtime;
    }

    public void setDealtime(String dealtime) {
        this.dealtime = dealtime;
    }

    public String getAuditflag() {
        return auditflag;
    }

    public void setAuditflag(String auditflag) {
        this.auditflag = auditflag;
    }

    public int getBuglevel() {
        return buglevel;
    }

    public void setBuglevel(int buglevel) {
        this.buglevel = buglevel;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getApplicantusername() {
        return applicantusername;
    }

    public void setApplicantusername(String applicantusername) {
        this.applicantusername = applicantusername;
    }

    public int getDetailbugtype() {
        return detailbugtype;
    }

    public void setDetailbugtype(int detailbugtype) {
        this.detailbugtype = detailbugtype;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBugtypen() {
        return bugtypen;
    }

    public void setBugtypen(String bugtypen) {
        this.bugtypen = bugtypen;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserGID() {
        return userGID;
    }

    public void setUserGID(String userGID) {
        this.userGID = userGID;
    }

    public String getBugtypename() {
        return bugtypename;
    }

    public void setBugtypename(String bugtypename) {
        this.bugtypename = bugtypename;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getDealuserid() {
        return dealuserid;
    }

    public void setDealuserid(String dealuserid) {
        this.dealuserid = dealuserid;
    }

    public String getFcount() {
        return fcount;
    }

    public void setFcount(String fcount) {
        this.fcount = fcount;
    }

    public String getFilegids() {
        return filegids;
    }

    public void setFilegids(String filegids) {
        this.filegids = filegids;
    }

    public int getBugsolvestatus() {
        return bugsolvestatus;
    }

    public void setBugsolvestatus(int bugsolvestatus) {
        this.bugsolvestatus = bugsolvestatus;
    }

    public int getFaultShowFlag() {
        return faultShowFlag;
    }

    public void setFaultShowFlag(int faultShowFlag) {
        this.faultShowFlag = faultShowFlag;
    }

    public String getCheckusername() {
        return checkusername;
    }

    public void setCheckusername(String checkusername) {
        this.checkusername = checkusername;
    }

    public int getBugCount() {
        return bugCount;
    }

    public void setBugCount(int bugCount) {
        this.bugCount = bugCount;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getNewdeadline() {
        return newdeadline;
    }

    public void setNewdeadline(String newdeadline) {
        this.newdeadline = newdeadline;
    }

    /**
     * Returns the stored Object as is; callers must know or check its runtime type before using it
     * as anything more specific.
     */
    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public int getBugstatus() {
        return bugstatus;
    }

    public void setBugstatus(int bugstatus) {
        this.bugstatus = bugstatus;
    }

    public String getCheckuserid() {
        return checkuserid;
    }

    public void setCheckuserid(String checkuserid) {
        this.checkuserid = checkuserid;
    }

    /**
     * Returns null when no RecordMapBean was set; an instance, when present, has no state to read.
     */
    public RecordMapBean getRecordMap() {
        return recordMap;
    }

    public void setRecordMap(RecordMapBean recordMap) {
        this.recordMap = recordMap;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public String getApplicantuserid() {
        return applicantuserid;
    }

    public void setApplicantuserid(String applicantuserid) {
        this.applicantuserid = applicantuserid;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getDelaygid() {
        return delaygid;
    }

    public void setDelaygid(String delaygid) {
        this.delaygid = delaygid;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFlowid() {
        return flowid;
    }

    public void setFlowid(String flowid) {
        this.flowid = flowid;
    }

    /**
     * Returns the same list object the setter received, so a caller that modifies it changes what
     * this row reports as its children.
     */
    public List<?> getChildren() {
        return children;
    }

    /**
     * A null argument is accepted, after which getChildren returns null rather than an empty list.
     */
    public void setChildren(List<?> children) {
        this.children = children;
    }

    public List<?> getComments() {
        return comments;
    }

    /**
     * Stores the reference directly; null is accepted, and toString then prints comments='null'.
     */
    public void setComments(List<?> comments) {
        this.comments = comments;
    }

    /**
     * A static nested class with no members, so it can be created without a RowsBean; it inherits
     * Object's toString, class name plus hash code, which is what the recordMap entry of
     * RowsBean.toString shows.
     */
    public static class RecordMapBean {
    }

    /**
     * Builds the text by string concatenation in field declaration order, so a field added to the
     * class appears here only if it is also added to this chain at the matching place.
     */
    @Override
    public String toString() {
        // Every value is wrapped in single quotes, int fields included, so bugtype 2 prints as
        // bugtype='2'; null references print as null inside the quotes, and lists print through
        // their own toString, an empty one as [].
        return "RowsBean{" +
                "reason='" + reason + '\'' +
                ", bugtype='" + bugtype + '\'' +
                ", acceptuserid='" + acceptuserid + '\'' +
                ", assetname='" + assetname + '\'' +
                ", pid='" + pid + '\'' +
                ", bugleveln='" + bugleveln + '\'' +
                ", assetgid='" + assetgid + '\'' +
                ", children='" + children + '\'' +
                ", existtime='" + existtime + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", bugstatusn='" + bugstatusn + '\'' +
                ", detailbugtypename='" + detailbugtypename + '\'' +
                ", acceptTime='" + acceptTime + '\'' +
                ", reporttime='" + reporttime + '\'' +
                ", checkTime='" + checkTime + '\'' +
                ", processedtime='" + processedtime + '\'' +
                ", dealusername='" + dealusername + '\'' +
                ", dataBaseName='" + dataBaseName + '\'' +
                ", nrusergid='" + nrusergid + '\'' +
                ", reportuserid='" + reportuserid + '\'' +
                ", reportusername='" + reportusername + '\'' +
                ", assetTwoLvType='" + assetTwoLvType + '\'' +
                ", noreadnum='" + noreadnum + '\'' +
                ", dealtime='" + dealtime + '\'' +
                ", auditflag='" + auditflag + '\'' +
                ", buglevel='" + buglevel + '\'' +
                ", gid='" + gid + '\'' +
                ", applicantusername='" + applicantusername + '\'' +
                ", detailbugtype='" + detailbugtype + '\'' +
                ", description='" + description + '\'' +
                ", bugtypen='" + bugtypen + '\'' +
                ", title='" + title + '\'' +
                ", userGID='" + userGID + '\'' +
                ", bugtypename='" + bugtypename + '\'' +
                ", startTime='" + startTime + '\'' +
                ", deadline='" + deadline + '\'' +
                ", dealuserid='" + dealuserid + '\'' +
                ", fcount='" + fcount + '\'' +
                ", filegids='" + filegids + '\'' +
                ", bugsolvestatus='" + bugsolvestatus + '\'' +
                ", faultShowFlag='" + faultShowFlag + '\'' +
                ", comments='" + comments + '\'' +
                ", checkusername='" + checkusername + '\'' +
                ", bugCount='" + bugCount + '\'' +
                ", updateUser='" + updateUser + '\'' +
                ", newdeadline='" + newdeadline + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", bugstatus='" + bugstatus + '\'' +
                ", checkuserid='" + checkuserid + '\'' +
                ", recordMap='" + recordMap + '\'' +
                ", createTime='" + createTime + '\'' +
                ", applicantuserid='" + applicantuserid + '\'' +
                ", createUser='" + createUser + '\'' +
                ", delaygid='" + delaygid + '\'' +
                ", endTime='" + endTime + '\'' +
                ", flowid='" + flowid + '\'' +
                '}';
    }
}
