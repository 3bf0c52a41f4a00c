/*
 * Holds the student shown on an attendance entry: the id, the three name parts, the roll number
 * and the image URL, each with a getter and a setter.
 */
package com.next.nlp.nextattendance.model;

/** The student an attendance entry belongs to. */
public class StudentResponse {

    private Long id;
    private String firstName;
    private String middleName;
    private String lastName;
    /**
     * Kept as text, so roll numbers with letters or leading zeros keep their form.
     */
    private String rollNumber;
    /**
     * Null when the reply gives no image.
     */
    private String imageUrl;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getMiddleName() { return middleName; }
    public void setMiddleName(String middleName) { this.middleName = middleName; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public String getRollNumber() { return rollNumber; }
    public void setRollNumber(String rollNumber) { this.rollNumber = rollNumber; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
}
