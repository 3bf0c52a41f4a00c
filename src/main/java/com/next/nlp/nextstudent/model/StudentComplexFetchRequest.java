/*
 * Holds the criteria for a student fetch as a plain mutable object that Gson maps to and from
 * JSON, with each wire key fixed by a @SerializedName annotation rather than by the Java field
 * name. Scalar filters and Boolean flags start as null and list filters start as empty ArrayLists,
 * so with Gson's default settings a fresh instance is written with the null scalars left out and
 * every list sent as an empty array. Callers fill it through the fluent methods, which assign and
 * return this for chaining, through add...Item methods that append to the list currently held, or
 * through the plain setters. Getters hand back the stored references unchanged. equals, hashCode
 * and toString each walk every field, and toString relies on toIndentedString for nested values.
 */
package com.next.nlp.nextstudent.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * StudentComplexFetchRequest
 */
public class StudentComplexFetchRequest {

    /**
     * Gson uses the annotation string "branchId" as the JSON key, so renaming the Java field keeps
     * the wire format, while editing the string changes it. A null Long is distinct from zero: 0L
     * is written as 0, whereas null is left out under Gson's default null handling.
     */
    @SerializedName("branchId")
    private Long branchId = null;

    /**
     * Gets or Sets gender
     */
    public enum GenderEnum {
        /**
         * Gson writes and reads enum constants through these annotation strings, so FEMALE travels
         * as "Female" and not as its constant name. The match is case-sensitive: a JSON string
         * such as "female" matches no annotation, and Gson's enum adapter reads it as null instead
         * of failing.
         */
        @SerializedName("Female")
        FEMALE("Female"),

        @SerializedName("Male")
        MALE("Male"),

        @SerializedName("Others")
        OTHERS("Others");

        private String value;

        GenderEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Each constant passes a non-null literal to the constructor, so String.valueOf simply
            // returns that literal. Printing GenderEnum.MALE therefore gives "Male", the same text
            // Gson sends.
            return String.valueOf(value);
        }
    }

    /**
     * The single-value gender filter is typed as GenderEnum, while the genders list below uses the
     * separate GendersEnum type with identical constants. Being distinct enum types, a value
     * cannot be copied between them directly and must be mapped, for example with
     * GendersEnum.valueOf(gender.name()). Nothing in this class keeps gender and genders in
     * agreement, so both may be sent with different contents.
     */
    @SerializedName("gender")
    private GenderEnum gender = null;

    /**
     * Gets or Sets genders
     */
    public enum GendersEnum {
        /**
         * These constants and strings repeat GenderEnum one for one. An addition to only one of
         * the two enums makes valueOf(name()) mapping throw IllegalArgumentException for the new
         * constant.
         */
        @SerializedName("Female")
        FEMALE("Female"),

        @SerializedName("Male")
        MALE("Male"),

        @SerializedName("Others")
        OTHERS("Others");

        private String value;

        GendersEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Starts as an empty ArrayList so addGendersItem can append without a null check. Gson writes
     * an empty list as [] rather than omitting it, unlike the null scalars.
     */
    @SerializedName("genders")
    private List<GendersEnum> genders = new ArrayList<>();

    @SerializedName("studyClassId")
    private Long studyClassId = null;

    @SerializedName("sectionId")
    private Long sectionId = null;

    @SerializedName("biometricCode")
    private String biometricCode = null;

    @SerializedName("attendanceCode")
    private String attendanceCode = null;

    /**
     * This single roll number is a Long, but the rollNumbers list below holds Strings, so moving a
     * value between them needs conversion. Roll number 12 is 12L here and "12" there, and a list
     * entry such as "12A" has no Long form at all.
     */
    @SerializedName("rollNumber")
    private Long rollNumber = null;

    @SerializedName("admissionYear")
    private Integer admissionYear = null;

    /**
     * Gets or Sets status
     */
    public enum StatusEnum {
        /**
         * Only two constants exist. A status string outside "Active" and "Inactive" arriving in
         * JSON becomes null through Gson's enum handling, and that null looks the same as no
         * status having been given.
         */
        @SerializedName("Active")
        ACTIVE("Active"),

        @SerializedName("Inactive")
        INACTIVE("Inactive");

        private String value;

        StatusEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    @SerializedName("status")
    private StatusEnum status = null;

    @SerializedName("admissionNumber")
    private String admissionNumber = null;

    /**
     * Kept as Strings, like the single admissionNumber above, so values keep leading zeros and
     * letters; "007" stays "007" instead of collapsing to 7 as a numeric type would.
     */
    @SerializedName("admissionNumbers")
    private List<String> admissionNumbers = new ArrayList<>();

    @SerializedName("rollNumbers")
    private List<String> rollNumbers = new ArrayList<>();

    @SerializedName("academicSessionId")
    private Long academicSessionId = null;

    @SerializedName("parentStudentId")
    private Long parentStudentId = null;

    /**
     * searchString is one free-text value, while searchBy below is a separate list of plain
     * Strings. No enum or check here limits what either may contain, so any entry is passed on
     * exactly as given.
     */
    @SerializedName("searchString")
    private String searchString = null;

    @SerializedName("searchBy")
    private List<String> searchBy = new ArrayList<>();

    /**
     * A free-form list of Strings like searchBy. Order of insertion is kept, and that order also
     * matters to equals.
     */
    @SerializedName("fetch")
    private List<String> fetch = new ArrayList<>();

    @SerializedName("classIds")
    private List<Long> classIds = new ArrayList<>();

    @SerializedName("admissionClassIds")
    private List<Long> admissionClassIds = new ArrayList<>();

    @SerializedName("sectionIds")
    private List<Long> sectionIds = new ArrayList<>();

    /**
     * A single academicStudentId and the academicStudentIds list are independent fields. Setting
     * one neither clears nor fills the other, and both are serialized as they stand.
     */
    @SerializedName("academicStudentId")
    private Long academicStudentId = null;

    @SerializedName("academicStudentIds")
    private List<Long> academicStudentIds = new ArrayList<>();

    @SerializedName("studentIds")
    private List<Long> studentIds = new ArrayList<>();

    /**
     * The single excludeStudentId and the excludeStudentIds list below are independent. Putting an
     * id in both, or in studentIds as well, is not detected here.
     */
    @SerializedName("excludeStudentId")
    private Long excludeStudentId = null;

    @SerializedName("excludeStudentIds")
    private List<Long> excludeStudentIds = new ArrayList<>();

    @SerializedName("groupIds")
    private List<Long> groupIds = new ArrayList<>();

    @SerializedName("houseIds")
    private List<Long> houseIds = new ArrayList<>();

    @SerializedName("secondaryOrderBy")
    private String secondaryOrderBy = null;

    @SerializedName("primaryTeacherId")
    private Long primaryTeacherId = null;

    /**
     * Declared as a Boolean object, not a primitive, so it has three states: null, true and false.
     * Unboxing getPhoneRequired() into a boolean throws NullPointerException while it is still
     * null; Boolean.TRUE.equals(...) treats null as false without throwing. The same applies to
     * every Boolean field below.
     */
    @SerializedName("phoneRequired")
    private Boolean phoneRequired = null;

    @SerializedName("emailRequired")
    private Boolean emailRequired = null;

    @SerializedName("notificationRequired")
    private Boolean notificationRequired = null;

    @SerializedName("userProfileIds")
    private List<Long> userProfileIds = new ArrayList<>();

    /**
     * Date fields are written in whatever date format the Gson instance is configured with. dob
     * below is a String sent exactly as the caller formats it. None of dateOfBirth,
     * dateOfBirthDate and dob is derived from another, so each must be set on its own.
     */
    @SerializedName("dateOfBirth")
    private Date dateOfBirth = null;

    @SerializedName("dateOfBirthDate")
    private Date dateOfBirthDate = null;

    /**
     * A plain String with no format enforced here, unlike the two Date fields above, so any text
     * is accepted and sent unchanged.
     */
    @SerializedName("dob")
    private String dob = null;

    /**
     * Gets or Sets emailType
     */
    public enum EmailTypeEnum {
        /**
         * EmailTypeEnum and EmailTypesEnum below carry the same three constants but are separate
         * types. A value moves between them only through a mapping such as
         * EmailTypesEnum.valueOf(emailType.name()).
         */
        @SerializedName("Valid")
        VALID("Valid"),

        @SerializedName("Invalid")
        INVALID("Invalid"),

        @SerializedName("Pending")
        PENDING("Pending");

        private String value;

        EmailTypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * The single emailType and the emailTypes list are serialized independently. Nothing here
     * stops them from naming different values.
     */
    @SerializedName("emailType")
    private EmailTypeEnum emailType = null;

    /**
     * Gets or Sets emailTypes
     */
    public enum EmailTypesEnum {
        @SerializedName("Valid")
        VALID("Valid"),

        @SerializedName("Invalid")
        INVALID("Invalid"),

        @SerializedName("Pending")
        PENDING("Pending");

        private String value;

        EmailTypesEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Starts empty; addEmailTypesItem appends, and duplicates are kept, so adding VALID twice
     * sends ["Valid", "Valid"].
     */
    @SerializedName("emailTypes")
    private List<EmailTypesEnum> emailTypes = new ArrayList<>();

    @SerializedName("parentUserProfileIds")
    private List<Long> parentUserProfileIds = new ArrayList<>();

    @SerializedName("groupIdNotIn")
    private List<Long> groupIdNotIn = new ArrayList<>();

    @SerializedName("studentsNotIn")
    private List<Long> studentsNotIn = new ArrayList<>();

    /**
     * Stored as a mutable java.util.Date reference. Changing the caller's Date object after
     * passing it in also changes this request's value and its hashCode.
     */
    @SerializedName("asOfDate")
    private Date asOfDate = null;

    @SerializedName("imageRequired")
    private Boolean imageRequired = null;

    @SerializedName("admissionStudentIds")
    private List<Long> admissionStudentIds = new ArrayList<>();

    @SerializedName("strict")
    private Boolean strict = null;

    /**
     * Gets or Sets subStatusIn
     */
    public enum SubStatusInEnum {
        /**
         * Unlike the other enums, these annotation strings are upper case and equal to the
         * constant names, so "PROMOTED" is the only accepted spelling; "Promoted" in JSON reads as
         * null.
         */
        @SerializedName("PROMOTED")
        PROMOTED("PROMOTED"),

        @SerializedName("DETAINED")
        DETAINED("DETAINED"),

        @SerializedName("PROVISIONAL")
        PROVISIONAL("PROVISIONAL"),

        @SerializedName("GENERAL")
        GENERAL("GENERAL");

        private String value;

        SubStatusInEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * A list of SubStatusInEnum that starts empty. An unrecognised string inside a JSON array
     * becomes a null element rather than being dropped, so code reading this list should allow for
     * null entries.
     */
    @SerializedName("subStatusIn")
    private List<SubStatusInEnum> subStatusIn = new ArrayList<>();

  @SerializedName("academicSessionIdIn")
  private List<Long> academicSessionIdIn = new ArrayList<>();

  /**
   * The JSON key is exactly "fetchPWD". Gson matches keys case-sensitively and skips unknown ones,
   * so a payload using "fetchPwd" leaves this field null.
   */
  @SerializedName("fetchPWD")
  private Boolean fetchPWD = null;

  @SerializedName("signUrls")
  private Boolean signUrls = null;

  /**
   * A single String, not a list. Several values can only be carried by packing them into this one
   * string, and no format for that is defined in this class.
   */
  @SerializedName("roles")
  private String roles = null;

  /**
   * Fluent counterpart of setBranchId: the same assignment, but it returns this, so a request can
   * be built in one expression such as new
   * StudentComplexFetchRequest().branchId(3L).status(StatusEnum.ACTIVE).
   */
  public StudentComplexFetchRequest branchId(Long branchId) {
    this.branchId = branchId;
    return this;
  }
  public StudentComplexFetchRequest gender(GenderEnum gender) {
    this.gender = gender;
    return this;
  }
  /**
   * Stores the caller's list reference rather than a copy. Later addGendersItem calls, or edits
   * through getGenders(), therefore change the caller's own list. Passing null makes the next
   * addGendersItem throw NullPointerException.
   */
  public StudentComplexFetchRequest genders(List<GendersEnum> genders) {
    this.genders = genders;
    return this;
  }

  /**
   * Appends to whichever list is currently held, either the initial ArrayList or one supplied
   * earlier. If that list is unmodifiable, as returned by Collections.emptyList() or List.of, add
   * throws UnsupportedOperationException.
   */
  public StudentComplexFetchRequest addGendersItem(GendersEnum gendersItem) {
    this.genders.add(gendersItem);
    return this;
  }

  public StudentComplexFetchRequest studyClassId(Long studyClassId) {
    this.studyClassId = studyClassId;
    return this;
  }
  public StudentComplexFetchRequest sectionId(Long sectionId) {
    this.sectionId = sectionId;
    return this;
  }
  public StudentComplexFetchRequest biometricCode(String biometricCode) {
    this.biometricCode = biometricCode;
    return this;
  }
  public StudentComplexFetchRequest attendanceCode(String attendanceCode) {
    this.attendanceCode = attendanceCode;
    return this;
  }
  public StudentComplexFetchRequest rollNumber(Long rollNumber) {
    this.rollNumber = rollNumber;
    return this;
  }
  public StudentComplexFetchRequest admissionYear(Integer admissionYear) {
    this.admissionYear = admissionYear;
    return this;
  }
  public StudentComplexFetchRequest status(StatusEnum status) {
    this.status = status;
    return this;
  }
  public StudentComplexFetchRequest admissionNumber(String admissionNumber) {
    this.admissionNumber = admissionNumber;
    return this;
  }
  public StudentComplexFetchRequest admissionNumbers(List<String> admissionNumbers) {
    this.admissionNumbers = admissionNumbers;
    return this;
  }

  /**
   * No duplicate check: adding "A1" twice yields ["A1", "A1"], and equals will then differ from a
   * request holding a single "A1".
   */
  public StudentComplexFetchRequest addAdmissionNumbersItem(String admissionNumbersItem) {
    this.admissionNumbers.add(admissionNumbersItem);
    return this;
  }

  public StudentComplexFetchRequest rollNumbers(List<String> rollNumbers) {
    this.rollNumbers = rollNumbers;
    return this;
  }

  /**
   * Same append rules as the other add methods. The value is a String, so 12 must be added as
   * "12".
   */
  public StudentComplexFetchRequest addRollNumbersItem(String rollNumbersItem) {
    this.rollNumbers.add(rollNumbersItem);
    return this;
  }

  public StudentComplexFetchRequest academicSessionId(Long academicSessionId) {
    this.academicSessionId = academicSessionId;
    return this;
  }
  public StudentComplexFetchRequest parentStudentId(Long parentStudentId) {
    this.parentStudentId = parentStudentId;
    return this;
  }
  public StudentComplexFetchRequest searchString(String searchString) {
    this.searchString = searchString;
    return this;
  }
  public StudentComplexFetchRequest searchBy(List<String> searchBy) {
    this.searchBy = searchBy;
    return this;
  }

  public StudentComplexFetchRequest addSearchByItem(String searchByItem) {
    this.searchBy.add(searchByItem);
    return this;
  }

  /**
   * Replaces the whole list reference in one step. Any items added earlier with addFetchItem are
   * discarded unless they are already in the list passed in.
   */
  public StudentComplexFetchRequest fetch(List<String> fetch) {
    this.fetch = fetch;
    return this;
  }

  public StudentComplexFetchRequest addFetchItem(String fetchItem) {
    this.fetch.add(fetchItem);
    return this;
  }

  public StudentComplexFetchRequest classIds(List<Long> classIds) {
    this.classIds = classIds;
    return this;
  }

  /**
   * Appends one id. Ids are boxed Longs, so a null argument is stored as a null element rather
   * than rejected.
   */
  public StudentComplexFetchRequest addClassIdsItem(Long classIdsItem) {
    this.classIds.add(classIdsItem);
    return this;
  }

  public StudentComplexFetchRequest admissionClassIds(List<Long> admissionClassIds) {
    this.admissionClassIds = admissionClassIds;
    return this;
  }

  public StudentComplexFetchRequest addAdmissionClassIdsItem(Long admissionClassIdsItem) {
    this.admissionClassIds.add(admissionClassIdsItem);
    return this;
  }

  public StudentComplexFetchRequest sectionIds(List<Long> sectionIds) {
    this.sectionIds = sectionIds;
    return this;
  }

  public StudentComplexFetchRequest addSectionIdsItem(Long sectionIdsItem) {
    this.sectionIds.add(sectionIdsItem);
    return this;
  }

  public StudentComplexFetchRequest academicStudentId(Long academicStudentId) {
    this.academicStudentId = academicStudentId;
    return this;
  }
  public StudentComplexFetchRequest academicStudentIds(List<Long> academicStudentIds) {
    this.academicStudentIds = academicStudentIds;
    return this;
  }

  public StudentComplexFetchRequest addAcademicStudentIdsItem(Long academicStudentIdsItem) {
    this.academicStudentIds.add(academicStudentIdsItem);
    return this;
  }

  public StudentComplexFetchRequest studentIds(List<Long> studentIds) {
    this.studentIds = studentIds;
    return this;
  }

  public StudentComplexFetchRequest addStudentIdsItem(Long studentIdsItem) {
    this.studentIds.add(studentIdsItem);
    return this;
  }

  public StudentComplexFetchRequest excludeStudentId(Long excludeStudentId) {
    this.excludeStudentId = excludeStudentId;
    return this;
  }
  public StudentComplexFetchRequest excludeStudentIds(List<Long> excludeStudentIds) {
    this.excludeStudentIds = excludeStudentIds;
    return this;
  }

  public StudentComplexFetchRequest addExcludeStudentIdsItem(Long excludeStudentIdsItem) {
    this.excludeStudentIds.add(excludeStudentIdsItem);
    return this;
  }

  public StudentComplexFetchRequest groupIds(List<Long> groupIds) {
    this.groupIds = groupIds;
    return this;
  }

  public StudentComplexFetchRequest addGroupIdsItem(Long groupIdsItem) {
    this.groupIds.add(groupIdsItem);
    return this;
  }

  public StudentComplexFetchRequest houseIds(List<Long> houseIds) {
    this.houseIds = houseIds;
    return this;
  }

  public StudentComplexFetchRequest addHouseIdsItem(Long houseIdsItem) {
    this.houseIds.add(houseIdsItem);
    return this;
  }

  public StudentComplexFetchRequest secondaryOrderBy(String secondaryOrderBy) {
    this.secondaryOrderBy = secondaryOrderBy;
    return this;
  }
  public StudentComplexFetchRequest primaryTeacherId(Long primaryTeacherId) {
    this.primaryTeacherId = primaryTeacherId;
    return this;
  }
  public StudentComplexFetchRequest phoneRequired(Boolean phoneRequired) {
    this.phoneRequired = phoneRequired;
    return this;
  }
  public StudentComplexFetchRequest emailRequired(Boolean emailRequired) {
    this.emailRequired = emailRequired;
    return this;
  }
  public StudentComplexFetchRequest notificationRequired(Boolean notificationRequired) {
    this.notificationRequired = notificationRequired;
    return this;
  }
  public StudentComplexFetchRequest userProfileIds(List<Long> userProfileIds) {
    this.userProfileIds = userProfileIds;
    return this;
  }

  public StudentComplexFetchRequest addUserProfileIdsItem(Long userProfileIdsItem) {
    this.userProfileIds.add(userProfileIdsItem);
    return this;
  }

  /**
   * Stores the Date reference as passed, without copying it, so the caller and this request share
   * one mutable object.
   */
  public StudentComplexFetchRequest dateOfBirth(Date dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
    return this;
  }
  public StudentComplexFetchRequest dateOfBirthDate(Date dateOfBirthDate) {
    this.dateOfBirthDate = dateOfBirthDate;
    return this;
  }
  public StudentComplexFetchRequest dob(String dob) {
    this.dob = dob;
    return this;
  }
  public StudentComplexFetchRequest emailType(EmailTypeEnum emailType) {
    this.emailType = emailType;
    return this;
  }
  public StudentComplexFetchRequest emailTypes(List<EmailTypesEnum> emailTypes) {
    this.emailTypes = emailTypes;
    return this;
  }

  public StudentComplexFetchRequest addEmailTypesItem(EmailTypesEnum emailTypesItem) {
    this.emailTypes.add(emailTypesItem);
    return this;
  }

  public StudentComplexFetchRequest parentUserProfileIds(List<Long> parentUserProfileIds) {
    this.parentUserProfileIds = parentUserProfileIds;
    return this;
  }

  public StudentComplexFetchRequest addParentUserProfileIdsItem(Long parentUserProfileIdsItem) {
    this.parentUserProfileIds.add(parentUserProfileIdsItem);
    return this;
  }

  public StudentComplexFetchRequest groupIdNotIn(List<Long> groupIdNotIn) {
    this.groupIdNotIn = groupIdNotIn;
    return this;
  }

  public StudentComplexFetchRequest addGroupIdNotInItem(Long groupIdNotInItem) {
    this.groupIdNotIn.add(groupIdNotInItem);
    return this;
  }

  public StudentComplexFetchRequest studentsNotIn(List<Long> studentsNotIn) {
    this.studentsNotIn = studentsNotIn;
    return this;
  }

  public StudentComplexFetchRequest addStudentsNotInItem(Long studentsNotInItem) {
    this.studentsNotIn.add(studentsNotInItem);
    return this;
  }

  public StudentComplexFetchRequest asOfDate(Date asOfDate) {
    this.asOfDate = asOfDate;
    return this;
  }
  public StudentComplexFetchRequest imageRequired(Boolean imageRequired) {
    this.imageRequired = imageRequired;
    return this;
  }
  public StudentComplexFetchRequest admissionStudentIds(List<Long> admissionStudentIds) {
    this.admissionStudentIds = admissionStudentIds;
    return this;
  }

  public StudentComplexFetchRequest addAdmissionStudentIdsItem(Long admissionStudentIdsItem) {
    this.admissionStudentIds.add(admissionStudentIdsItem);
    return this;
  }

  public StudentComplexFetchRequest strict(Boolean strict) {
    this.strict = strict;
    return this;
  }
  public StudentComplexFetchRequest subStatusIn(List<SubStatusInEnum> subStatusIn) {
    this.subStatusIn = subStatusIn;
    return this;
  }

  /**
   * Accepts any SubStatusInEnum, including null, and keeps insertion order.
   */
  public StudentComplexFetchRequest addSubStatusInItem(SubStatusInEnum subStatusInItem) {
    this.subStatusIn.add(subStatusInItem);
    return this;
  }

  public StudentComplexFetchRequest academicSessionIdIn(List<Long> academicSessionIdIn) {
    this.academicSessionIdIn = academicSessionIdIn;
    return this;
  }

  public StudentComplexFetchRequest addAcademicSessionIdInItem(Long academicSessionIdInItem) {
    this.academicSessionIdIn.add(academicSessionIdInItem);
    return this;
  }

  public StudentComplexFetchRequest fetchPWD(Boolean fetchPWD) {
    this.fetchPWD = fetchPWD;
    return this;
  }
  public StudentComplexFetchRequest signUrls(Boolean signUrls) {
    this.signUrls = signUrls;
    return this;
  }
  public StudentComplexFetchRequest roles(String roles) {
    this.roles = roles;
    return this;
  }


@ApiModelProperty(example = "null", value = "")
  public Long getBranchId() {
    return branchId;
  }
  /**
   * Same assignment as the fluent branchId(Long) but returns nothing. Because Gson fills the field
   * directly, neither this setter nor the fluent method runs when a request is parsed from JSON.
   */
  public void setBranchId(Long branchId) {
    this.branchId = branchId;
  }


@ApiModelProperty(example = "null", value = "")
  public GenderEnum getGender() {
    return gender;
  }
  public void setGender(GenderEnum gender) {
    this.gender = gender;
  }


@ApiModelProperty(example = "null", value = "")
  public List<GendersEnum> getGenders() {
    // Returns the live list, not a copy. Adding to the result changes this request, including its
    // equals and hashCode.
    return genders;
  }
  public void setGenders(List<GendersEnum> genders) {
    this.genders = genders;
  }


@ApiModelProperty(example = "null", value = "")
  public Long getStudyClassId() {
    return studyClassId;
  }
  public void setStudyClassId(Long studyClassId) {
    this.studyClassId = studyClassId;
  }


@ApiModelProperty(example = "null", value = "")
  public Long getSectionId() {
    return sectionId;
  }
  public void setSectionId(Long sectionId) {
    this.sectionId = sectionId;
  }


@ApiModelProperty(example = "null", value = "")
  public String getBiometricCode() {
    return biometricCode;
  }
  public void setBiometricCode(String biometricCode) {
    this.biometricCode = biometricCode;
  }


@ApiModelProperty(example = "null", value = "")
  public String getAttendanceCode() {
    return attendanceCode;
  }
  public void setAttendanceCode(String attendanceCode) {
    this.attendanceCode = attendanceCode;
  }


@ApiModelProperty(example = "null", value = "")
  public Long getRollNumber() {
    return rollNumber;
  }
  public void setRollNumber(Long rollNumber) {
    this.rollNumber = rollNumber;
  }


@ApiModelProperty(example = "null", value = "")
  public Integer getAdmissionYear() {
    return admissionYear;
  }
  public void setAdmissionYear(Integer admissionYear) {
    this.admissionYear = admissionYear;
  }


@ApiModelProperty(example = "null", value = "")
  public StatusEnum getStatus() {
    return status;
  }
  public void setStatus(StatusEnum status) {
    this.status = status;
  }


@ApiModelProperty(example = "null", value = "")
  public String getAdmissionNumber() {
    return admissionNumber;
  }
  public void setAdmissionNumber(String admissionNumber) {
    this.admissionNumber = admissionNumber;
  }


@ApiModelProperty(example = "null", value = "")
  public List<String> getAdmissionNumbers() {
    return admissionNumbers;
  }
  public void setAdmissionNumbers(List<String> admissionNumbers) {
    // Keeps the caller's list as given, including null, after which getAdmissionNumbers() returns
    // null instead of an empty list.
    this.admissionNumbers = admissionNumbers;
  }


@ApiModelProperty(example = "null", value = "")
  public List<String> getRollNumbers() {
    return rollNumbers;
  }
  public void setRollNumbers(List<String> rollNumbers) {
    this.rollNumbers = rollNumbers;
  }


@ApiModelProperty(example = "null", value = "")
  public Long getAcademicSessionId() {
    return academicSessionId;
  }
  public void setAcademicSessionId(Long academicSessionId) {
    this.academicSessionId = academicSessionId;
  }


@ApiModelProperty(example = "null", value = "")
  public Long getParentStudentId() {
    return parentStudentId;
  }
  public void setParentStudentId(Long parentStudentId) {
    this.parentStudentId = parentStudentId;
  }


@ApiModelProperty(example = "null", value = "")
  public String getSearchString() {
    return searchString;
  }
  public void setSearchString(String searchString) {
    this.searchString = searchString;
  }


@ApiModelProperty(example = "null", value = "")
  public List<String> getSearchBy() {
    return searchBy;
  }
  public void setSearchBy(List<String> searchBy) {
    this.searchBy = searchBy;
  }


@ApiModelProperty(example = "null", value = "")
  public List<String> getFetch() {
    return fetch;
  }
  public void setFetch(List<String> fetch) {
    this.fetch = fetch;
  }


@ApiModelProperty(example = "null", value = "")
  public List<Long> getClassIds() {
    return classIds;
  }
  public void setClassIds(List<Long> classIds) {
    this.classIds = classIds;
  }


@ApiModelProperty(example = "null", value = "")
  public List<Long> getAdmissionClassIds() {
    return admissionClassIds;
  }
  public void setAdmissionClassIds(List<Long> admissionClassIds) {
    this.admissionClassIds = admissionClassIds;
  }


@ApiModelProperty(example = "null", value = "")
  public List<Long> getSectionIds() {
    return sectionIds;
  }
  public void setSectionIds(List<Long> sectionIds) {
    this.sectionIds = sectionIds;
  }


@ApiModelProperty(example = "null", value = "")
  public Long getAcademicStudentId() {
    return academicStudentId;
  }
  public void setAcademicStudentId(Long academicStudentId) {
    this.academicStudentId = academicStudentId;
  }


@ApiModelProperty(example = "null", value = "")
  public List<Long> getAcademicStudentIds() {
    return academicStudentIds;
  }
  public void setAcademicStudentIds(List<Long> academicStudentIds) {
    this.academicStudentIds = academicStudentIds;
  }


@ApiModelProperty(example = "null", value = "")
  public List<Long> getStudentIds() {
    return studentIds;
  }
  public void setStudentIds(List<Long> studentIds) {
    this.studentIds = studentIds;
  }


@ApiModelProperty(example = "null", value = "")
  public Long getExcludeStudentId() {
    return excludeStudentId;
  }
  public void setExcludeStudentId(Long excludeStudentId) {
    this.excludeStudentId = excludeStudentId;
  }


@ApiModelProperty(example = "null", value = "")
  public List<Long> getExcludeStudentIds() {
    return excludeStudentIds;
  }
  public void setExcludeStudentIds(List<Long> excludeStudentIds) {
    this.excludeStudentIds = excludeStudentIds;
  }


@ApiModelProperty(example = "null", value = "")
  public List<Long> getGroupIds() {
    return groupIds;
  }
  public void setGroupIds(List<Long> groupIds) {
    this.groupIds = groupIds;
  }


@ApiModelProperty(example = "null", value = "")
  public List<Long> getHouseIds() {
    return houseIds;
  }
  public void setHouseIds(List<Long> houseIds) {
    this.houseIds = houseIds;
  }


@ApiModelProperty(example = "null", value = "")
  public String getSecondaryOrderBy() {
    return secondaryOrderBy;
  }
  public void setSecondaryOrderBy(String secondaryOrderBy) {
    this.secondaryOrderBy = secondaryOrderBy;
  }


@ApiModelProperty(example = "null", value = "")
  public Long getPrimaryTeacherId() {
    return primaryTeacherId;
  }
  public void setPrimaryTeacherId(Long primaryTeacherId) {
    this.primaryTeacherId = primaryTeacherId;
  }


@ApiModelProperty(example = "null", value = "")
  public Boolean getPhoneRequired() {
    // May return null, since the field starts null and Gson leaves it null when the key is absent.
    return phoneRequired;
  }
  public void setPhoneRequired(Boolean phoneRequired) {
    this.phoneRequired = phoneRequired;
  }


@ApiModelProperty(example = "null", value = "")
  public Boolean getEmailRequired() {
    return emailRequired;
  }
  public void setEmailRequired(Boolean emailRequired) {
    this.emailRequired = emailRequired;
  }


@ApiModelProperty(example = "null", value = "")
  public Boolean getNotificationRequired() {
    return notificationRequired;
  }
  public void setNotificationRequired(Boolean notificationRequired) {
    this.notificationRequired = notificationRequired;
  }


@ApiModelProperty(example = "null", value = "")
  public List<Long> getUserProfileIds() {
    return userProfileIds;
  }
  public void setUserProfileIds(List<Long> userProfileIds) {
    this.userProfileIds = userProfileIds;
  }


@ApiModelProperty(example = "null", value = "")
  public Date getDateOfBirth() {
    // Returns the stored Date itself, so modifying it through this reference changes the request.
    return dateOfBirth;
  }
  public void setDateOfBirth(Date dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }


@ApiModelProperty(example = "null", value = "")
  public Date getDateOfBirthDate() {
    return dateOfBirthDate;
  }
  public void setDateOfBirthDate(Date dateOfBirthDate) {
    this.dateOfBirthDate = dateOfBirthDate;
  }


@ApiModelProperty(example = "null", value = "")
  public String getDob() {
    return dob;
  }
  public void setDob(String dob) {
    this.dob = dob;
  }


@ApiModelProperty(example = "null", value = "")
  public EmailTypeEnum getEmailType() {
    return emailType;
  }
  public void setEmailType(EmailTypeEnum emailType) {
    this.emailType = emailType;
  }


@ApiModelProperty(example = "null", value = "")
  public List<EmailTypesEnum> getEmailTypes() {
    return emailTypes;
  }
  public void setEmailTypes(List<EmailTypesEnum> emailTypes) {
    this.emailTypes = emailTypes;
  }


@ApiModelProperty(example = "null", value = "")
  public List<Long> getParentUserProfileIds() {
    return parentUserProfileIds;
  }
  public void setParentUserProfileIds(List<Long> parentUserProfileIds) {
    this.parentUserProfileIds = parentUserProfileIds;
  }


@ApiModelProperty(example = "null", value = "")
  public List<Long> getGroupIdNotIn() {
    return groupIdNotIn;
  }
  public void setGroupIdNotIn(List<Long> groupIdNotIn) {
    this.groupIdNotIn = groupIdNotIn;
  }


@ApiModelProperty(example = "null", value = "")
  public List<Long> getStudentsNotIn() {
    return studentsNotIn;
  }
  public void setStudentsNotIn(List<Long> studentsNotIn) {
    this.studentsNotIn = studentsNotIn;
  }


@ApiModelProperty(example = "null", value = "")
  public Date getAsOfDate() {
    return asOfDate;
  }
  public void setAsOfDate(Date asOfDate) {
    this.asOfDate = asOfDate;
  }


@ApiModelProperty(example = "null", value = "")
  public Boolean getImageRequired() {
    return imageRequired;
  }
  public void setImageRequired(Boolean imageRequired) {
    this.imageRequired = imageRequired;
  }


@ApiModelProperty(example = "null", value = "")
  public List<Long> getAdmissionStudentIds() {
    return admissionStudentIds;
  }
  public void setAdmissionStudentIds(List<Long> admissionStudentIds) {
    this.admissionStudentIds = admissionStudentIds;
  }


@ApiModelProperty(example = "null", value = "")
  public Boolean getStrict() {
    return strict;
  }
  public void setStrict(Boolean strict) {
    this.strict = strict;
  }


@ApiModelProperty(example = "null", value = "")
  public List<SubStatusInEnum> getSubStatusIn() {
    return subStatusIn;
  }
  public void setSubStatusIn(List<SubStatusInEnum> subStatusIn) {
    this.subStatusIn = subStatusIn;
  }


@ApiModelProperty(example = "null", value = "")
  public List<Long> getAcademicSessionIdIn() {
    return academicSessionIdIn;
  }
  public void setAcademicSessionIdIn(List<Long> academicSessionIdIn) {
    this.academicSessionIdIn = academicSessionIdIn;
  }


@ApiModelProperty(example = "null", value = "")
  public Boolean getFetchPWD() {
    // Returns null unless a value was set or the JSON contained the exact key "fetchPWD".
    return fetchPWD;
  }
  public void setFetchPWD(Boolean fetchPWD) {
    this.fetchPWD = fetchPWD;
  }


@ApiModelProperty(example = "null", value = "")
  public Boolean getSignUrls() {
    return signUrls;
  }
  public void setSignUrls(Boolean signUrls) {
    this.signUrls = signUrls;
  }


@ApiModelProperty(example = "null", value = "")
  public String getRoles() {
    return roles;
  }
  public void setRoles(String roles) {
    this.roles = roles;
  }


  /**
   * Compares every field, in declaration order, once the type check passes.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // The same instance is returned as equal at once, skipping the field-by-field comparison.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of any subclass never equals a plain
    // StudentComplexFetchRequest even with identical fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StudentComplexFetchRequest studentComplexFetchRequest = (StudentComplexFetchRequest) o;
    // Objects.equals is null-safe, so two null fields match, but a null list and an empty list do
    // not. Lists match only when they hold the same elements in the same order, so [1, 2] differs
    // from [2, 1]. Dates compare by their millisecond value and enum constants by identity.
    return Objects.equals(this.branchId, studentComplexFetchRequest.branchId) &&
        Objects.equals(this.gender, studentComplexFetchRequest.gender) &&
        Objects.equals(this.genders, studentComplexFetchRequest.genders) &&
        Objects.equals(this.studyClassId, studentComplexFetchRequest.studyClassId) &&
        Objects.equals(this.sectionId, studentComplexFetchRequest.sectionId) &&
        Objects.equals(this.biometricCode, studentComplexFetchRequest.biometricCode) &&
        Objects.equals(this.attendanceCode, studentComplexFetchRequest.attendanceCode) &&
        Objects.equals(this.rollNumber, studentComplexFetchRequest.rollNumber) &&
        Objects.equals(this.admissionYear, studentComplexFetchRequest.admissionYear) &&
        Objects.equals(this.status, studentComplexFetchRequest.status) &&
        Objects.equals(this.admissionNumber, studentComplexFetchRequest.admissionNumber) &&
        Objects.equals(this.admissionNumbers, studentComplexFetchRequest.admissionNumbers) &&
        Objects.equals(this.rollNumbers, studentComplexFetchRequest.rollNumbers) &&
        Objects.equals(this.academicSessionId, studentComplexFetchRequest.academicSessionId) &&
        Objects.equals(this.parentStudentId, studentComplexFetchRequest.parentStudentId) &&
        Objects.equals(this.searchString, studentComplexFetchRequest.searchString) &&
        Objects.equals(this.searchBy, studentComplexFetchRequest.searchBy) &&
        Objects.equals(this.fetch, studentComplexFetchRequest.fetch) &&
        Objects.equals(this.classIds, studentComplexFetchRequest.classIds) &&
        Objects.equals(this.admissionClassIds, studentComplexFetchRequest.admissionClassIds) &&
        Objects.equals(this.sectionIds, studentComplexFetchRequest.sectionIds) &&
        Objects.equals(this.academicStudentId, studentComplexFetchRequest.academicStudentId) &&
        Objects.equals(this.academicStudentIds, studentComplexFetchRequest.academicStudentIds) &&
        Objects.equals(this.studentIds, studentComplexFetchRequest.studentIds) &&
        Objects.equals(this.excludeStudentId, studentComplexFetchRequest.excludeStudentId) &&
        Objects.equals(this.excludeStudentIds, studentComplexFetchRequest.excludeStudentIds) &&
        Objects.equals(this.groupIds, studentComplexFetchRequest.groupIds) &&
        Objects.equals(this.houseIds, studentComplexFetchRequest.houseIds) &&
        Objects.equals(this.secondaryOrderBy, studentComplexFetchRequest.secondaryOrderBy) &&
        Objects.equals(this.primaryTeacherId, studentComplexFetchRequest.primaryTeacherId) &&
        Objects.equals(this.phoneRequired, studentComplexFetchRequest.phoneRequired) &&
        Objects.equals(this.emailRequired, studentComplexFetchRequest.emailRequired) &&
        Objects.equals(this.notificationRequired, studentComplexFetchRequest.notificationRequired) &&
        Objects.equals(this.userProfileIds, studentComplexFetchRequest.userProfileIds) &&
        Objects.equals(this.dateOfBirth, studentComplexFetchRequest.dateOfBirth) &&
        Objects.equals(this.dateOfBirthDate, studentComplexFetchRequest.dateOfBirthDate) &&
        Objects.equals(this.dob, studentComplexFetchRequest.dob) &&
        Objects.equals(this.emailType, studentComplexFetchRequest.emailType) &&
        Objects.equals(this.emailTypes, studentComplexFetchRequest.emailTypes) &&
        Objects.equals(this.parentUserProfileIds, studentComplexFetchRequest.parentUserProfileIds) &&
        Objects.equals(this.groupIdNotIn, studentComplexFetchRequest.groupIdNotIn) &&
        Objects.equals(this.studentsNotIn, studentComplexFetchRequest.studentsNotIn) &&
        Objects.equals(this.asOfDate, studentComplexFetchRequest.asOfDate) &&
        Objects.equals(this.imageRequired, studentComplexFetchRequest.imageRequired) &&
        Objects.equals(this.admissionStudentIds, studentComplexFetchRequest.admissionStudentIds) &&
        Objects.equals(this.strict, studentComplexFetchRequest.strict) &&
        Objects.equals(this.subStatusIn, studentComplexFetchRequest.subStatusIn) &&
        Objects.equals(this.academicSessionIdIn, studentComplexFetchRequest.academicSessionIdIn) &&
        Objects.equals(this.fetchPWD, studentComplexFetchRequest.fetchPWD) &&
        Objects.equals(this.signUrls, studentComplexFetchRequest.signUrls) &&
        Objects.equals(this.roles, studentComplexFetchRequest.roles);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal requests hash alike. Because the lists
    // and Dates are mutable, changing one after the request is placed in a HashSet or used as a
    // HashMap key changes its hash, and the entry can no longer be found.
    return Objects.hash(branchId, gender, genders, studyClassId, sectionId, biometricCode, attendanceCode, rollNumber, admissionYear, status, admissionNumber, admissionNumbers, rollNumbers, academicSessionId, parentStudentId, searchString, searchBy, fetch, classIds, admissionClassIds, sectionIds, academicStudentId, academicStudentIds, studentIds, excludeStudentId, excludeStudentIds, groupIds, houseIds, secondaryOrderBy, primaryTeacherId, phoneRequired, emailRequired, notificationRequired, userProfileIds, dateOfBirth, dateOfBirthDate, dob, emailType, emailTypes, parentUserProfileIds, groupIdNotIn, studentsNotIn, asOfDate, imageRequired, admissionStudentIds, strict, subStatusIn, academicSessionIdIn, fetchPWD, signUrls, roles);
  }


  @Override
  public String toString() {

    // Produces one line per field, in declaration order, each indented four spaces and named
    // exactly as the field. With only branchId set to 3, the text begins "class
    // StudentComplexFetchRequest {", then "    branchId: 3", "    gender: null" and "    genders:
    // []", since an empty ArrayList prints as [].
    String sb = "class StudentComplexFetchRequest {\n" +
        "    branchId: " + toIndentedString(branchId) + "\n" +
        "    gender: " + toIndentedString(gender) + "\n" +
        "    genders: " + toIndentedString(genders) + "\n" +
        "    studyClassId: " + toIndentedString(studyClassId) + "\n" +
        "    sectionId: " + toIndentedString(sectionId) + "\n" +
        "    biometricCode: " + toIndentedString(biometricCode) + "\n" +
        "    attendanceCode: " + toIndentedString(attendanceCode) + "\n" +
        "    rollNumber: " + toIndentedString(rollNumber) + "\n" +
        "    admissionYear: " + toIndentedString(admissionYear) + "\n" +
        "    status: " + toIndentedString(status) + "\n" +
        "    admissionNumber: " + toIndentedString(admissionNumber) + "\n" +
        "    admissionNumbers: " + toIndentedString(admissionNumbers) + "\n" +
        "    rollNumbers: " + toIndentedString(rollNumbers) + "\n" +
        "    academicSessionId: " + toIndentedString(academicSessionId) + "\n" +
        "    parentStudentId: " + toIndentedString(parentStudentId) + "\n" +
        "    searchString: " + toIndentedString(searchString) + "\n" +
        "    searchBy: " + toIndentedString(searchBy) + "\n" +
        "    fetch: " + toIndentedString(fetch) + "\n" +
        "    classIds: " + toIndentedString(classIds) + "\n" +
        "    admissionClassIds: " + toIndentedString(admissionClassIds) + "\n" +
        "    sectionIds: " + toIndentedString(sectionIds) + "\n" +
        "    academicStudentId: " + toIndentedString(academicStudentId) + "\n" +
        "    academicStudentIds: " + toIndentedString(academicStudentIds) + "\n" +
        "    studentIds: " + toIndentedString(studentIds) + "\n" +
        "    excludeStudentId: " + toIndentedString(excludeStudentId) + "\n" +
        "    excludeStudentIds: " + toIndentedString(excludeStudentIds) + "\n" +
        "    groupIds: " + toIndentedString(groupIds) + "\n" +
        "    houseIds: " + toIndentedString(houseIds) + "\n" +
        "    secondaryOrderBy: " + toIndentedString(secondaryOrderBy) + "\n" +
        "    primaryTeacherId: " + toIndentedString(primaryTeacherId) + "\n" +
        "    phoneRequired: " + toIndentedString(phoneRequired) + "\n" +
        "    emailRequired: " + toIndentedString(emailRequired) + "\n" +
        "    notificationRequired: " + toIndentedString(notificationRequired) + "\n" +
        "    userProfileIds: " + toIndentedString(userProfileIds) + "\n" +
        "    dateOfBirth: " + toIndentedString(dateOfBirth) + "\n" +
        "    dateOfBirthDate: " + toIndentedString(dateOfBirthDate) + "\n" +
        "    dob: " + toIndentedString(dob) + "\n" +
        "    emailType: " + toIndentedString(emailType) + "\n" +
        "    emailTypes: " + toIndentedString(emailTypes) + "\n" +
        "    parentUserProfileIds: " + toIndentedString(parentUserProfileIds) + "\n" +
        "    groupIdNotIn: " + toIndentedString(groupIdNotIn) + "\n" +
        "    studentsNotIn: " + toIndentedString(studentsNotIn) + "\n" +
        "    asOfDate: " + toIndentedString(asOfDate) + "\n" +
        "    imageRequired: " + toIndentedString(imageRequired) + "\n" +
        "    admissionStudentIds: " + toIndentedString(admissionStudentIds) + "\n" +
        "    strict: " + toIndentedString(strict) + "\n" +
        "    subStatusIn: " + toIndentedString(subStatusIn) + "\n" +
        "    academicSessionIdIn: " + toIndentedString(academicSessionIdIn) + "\n" +
        "    fetchPWD: " + toIndentedString(fetchPWD) + "\n" +
        "    signUrls: " + toIndentedString(signUrls) + "\n" +
        "    roles: " + toIndentedString(roles) + "\n" +
        "}";
    // Every field is printed, including flags such as fetchPWD and signUrls, so the whole request
    // appears wherever this string is logged.
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Checked first because calling toString on null would throw. A null field prints as the word
    // null, while an empty list prints as [].
    if (o == null) {
      return "null";
    }
    // Every \n in a nested value's text gets four spaces after it, so "a\nb" becomes "a\n    b"
    // and continuation lines line up under the field indent. Only \n is matched, so a \r\n pair
    // keeps its \r before the inserted spaces.
    return o.toString().replace("\n", "\n    ");
  }
}
