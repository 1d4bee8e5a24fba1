/*
 * Carries five fault-handling counts: solved faults, unsolved faults, and tasks to assign, handle
 * and audit. Each count is a plain int with a getter and a setter, and it reads 0 until it is set.
 */
package com.dorsarel.wuhangtong.bean;

public class BugHandleBean {
    //故障解决
    private int bugSolveCount;
    //故障未解决
    private int noSolveCount;
    //分发任务
    private int assignTaskCount;
    //处理任务
    private int dealTaskCount;
    //审核
    private int auditTaskCount;

    /**
     * Each getter returns its stored count as is; nothing here checks for negative values or ties
     * one count to another.
     */
    public int getBugSolveCount() {
        return bugSolveCount;
    }

    public void setBugSolveCount(int bugSolveCount) {
        this.bugSolveCount = bugSolveCount;
    }

    public int getNoSolveCount() {
        return noSolveCount;
    }

    public void setNoSolveCount(int noSolveCount) {
        this.noSolveCount = noSolveCount;
    }

    public int getAssignTaskCount() {
        return assignTaskCount;
    }

    public void setAssignTaskCount(int assignTaskCount) {
        this.assignTaskCount = assignTaskCount;
    }

    public int getDealTaskCount() {
        return dealTaskCount;
    }

    public void setDealTaskCount(int dealTaskCount) {
        this.dealTaskCount = dealTaskCount;
    }

    public int getAuditTaskCount() {
        return auditTaskCount;
    }

    public void setAuditTaskCount(int auditTaskCount) {
        this.auditTaskCount = auditTaskCount;
    }
}
