/*
 * Mutable gate-pass record tying the leaving students (exitPersons), their escorts, escort type,
 * status and purpose to a scheduled time and an exit date. The lists hold ExitPersonResponse and
 * EscortResponse items, and the setters store the passed lists by reference.
 */
package com.next.nlp.nextfrontoffice2.model;

import java.util.Date;
import java.util.List;

/**
 * One exit (gate-pass) request: who leaves, who escorts them, why and when.
 */
public class ExitResponse {
    public enum EscortTypeEnum { SELF, OTHERS, PARENT }

    public enum ExitStatusEnum { REQUESTED, COMPLETED, CANCELLED, MISSED }

    private Long id;
    private List<ExitPersonResponse> exitPersons;
    private List<EscortResponse> escorts;
    private EscortTypeEnum escortType;
    private ExitStatusEnum exitStatus;
    private PurposeResponse purpose;
    /**
     * Both dates pass through createGson's adapters as epoch milliseconds; for example, a JSON
     * 60000 becomes one minute after the epoch.
     */
    private Date scheduledExitTime;
    private Date exitDate;

    public Long getId() { return id; }

    public void setId(Long id) { this.id = id; }

    public List<ExitPersonResponse> getExitPersons() { return exitPersons; }

    public void setExitPersons(List<ExitPersonResponse> exitPersons) { this.exitPersons = exitPersons; }

    public List<EscortResponse> getEscorts() { return escorts; }

    public void setEscorts(List<EscortResponse> escorts) { this.escorts = escorts; }

    public EscortTypeEnum getEscortType() { return escortType; }

    public void setEscortType(EscortTypeEnum escortType) { this.escortType = escortType; }

    public ExitStatusEnum getExitStatus() { return exitStatus; }

    public void setExitStatus(ExitStatusEnum exitStatus) { this.exitStatus = exitStatus; }

    public PurposeResponse getPurpose() { return purpose; }

    public void setPurpose(PurposeResponse purpose) { this.purpose = purpose; }

    public Date getScheduledExitTime() { return scheduledExitTime; }

    public void setScheduledExitTime(Date scheduledExitTime) { this.scheduledExitTime = scheduledExitTime; }

    public Date getExitDate() { return exitDate; }

    public void setExitDate(Date exitDate) { this.exitDate = exitDate; }
}
