/*
 * Parses one fixed sign-in JSON into a LoginResult with Gson and checks the look-ups screens make
 * on it. These cover finding kids and academic sessions by id, the current kid and the session
 * list, checking a permission across roles, and building initials and the board-and-class line. A
 * second, smaller JSON covers a profile that has a board and class but no last name.
 */
package com.next.common.model.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sign-in answer as the app keeps it (Gson from the stored JSON) and the look-ups screens make on it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginResultTest {

    /**
     * Stored student id 501 and session id 202; two kids, 501 and 502; three sessions, of which
     * 202 is current and 203 is future; one role with one module holding one permission.
     */
    private static final String JSON = "{\"ptype\":\"PARENT\",\"lbid\":\"12\",\"lasid\":\"202\",\"lstduid\":\"501\","
            + "\"profileDetails\":{\"id\":\"77\",\"userProfileId\":\"700\",\"firstName\":\"asha\",\"lastName\":\"kumar\"},"
            + "\"studentProfileDetails\":[{\"id\":\"501\",\"firstName\":\"Ravi\"},{\"id\":\"502\",\"firstName\":\"Mira\"}],"
            + "\"academicSessions\":[{\"id\":201,\"name\":\"2023-24\"},{\"id\":202,\"name\":\"2024-25\",\"ifCurrent\":true},"
            + "{\"id\":203,\"name\":\"2025-26\",\"ifFutureAcademicSession\":true}],"
            + "\"roles\":[{\"id\":\"9\",\"masterRoleId\":\"3\",\"modules\":[{\"id\":\"M_COMMUNICATION\",\"permissions\":[{\"id\":\"DIRECT_CHAT\"}]}]}],"
            + "\"isHasError\":false,\"errorCode\":0,\"serverTime\":1700000000000}";

    /**
     * JUnit builds a fresh instance for each test method, so every test parses its own copy.
     */
    private final LoginResult result = new Gson().fromJson(JSON, LoginResult.class);

    @Test
    public void kidsAndSessionsAreFoundByTheirIds() {
        // The numeric id 501 matches the kid whose JSON id is the string 501.
        assertEquals("Ravi", result.getProfileDetailsOfKidId(501).firstName);
        // No kid has this id, so the result is null rather than an exception.
        assertNull(result.getProfileDetailsOfKidId(999));
        // Two kids are listed, so this is true.
        assertTrue(result.hasMultipleKids());
        // The current kid follows the stored student id.
        assertEquals("Ravi", result.getCurrentProfileDetailsOfKid().firstName);

        assertEquals("2024-25", result.getAcademicSession(202).getName());
        // An id that matches no session gives null.
        assertNull(result.getAcademicSession(1));
        // Switching sessions lists only the current and future ones.
        List<Long> ids = new ArrayList<>();
        // Session 201 is neither current nor future, so it is dropped, leaving 202 and 203 in list
        // order.
        for (AcademicSession session : result.filterPastSession()) ids.add(session.getId());
        assertEquals(List.of(202L, 203L), ids);
        // A session holding only the id finds its place in the list.
        assertEquals(1, result.getAcademicSessions().indexOf(new AcademicSession().id(202L)));
    }

    @Test
    public void permissionNeedsTheModuleAndThePermissionOfOneRole() {
        // The module and the permission must both match.
        assertTrue(result.isPermissionPresent("M_COMMUNICATION", "DIRECT_CHAT"));
        // Right module, but that permission is not in it.
        assertFalse(result.isPermissionPresent("M_COMMUNICATION", "GROUP_CHAT"));
        // The permission exists, but under a different module.
        assertFalse(result.isPermissionPresent("M_FEE", "DIRECT_CHAT"));
        // An empty LoginResult with no roles gives false instead of failing.
        assertFalse(new LoginResult().isPermissionPresent("M_COMMUNICATION", "DIRECT_CHAT"));
    }

    @Test
    public void initialsAndBoardClassLeaveOutWhatIsMissing() {
        // The first letters of the first and last name, upper-cased, because the stored names are
        // lower case.
        assertEquals("AK", result.constructUserNameInitials());
        LoginResult b2c = new Gson().fromJson(
                "{\"profileDetails\":{\"firstName\":\"Mira\",\"masterBoardName\":\"CBSE\",\"studyClassName\":\"Class 6\"}}",
                LoginResult.class);
        // With no last name, only one letter is given.
        assertEquals("M", b2c.constructUserNameInitials());
        // The board and the class are joined with a space, a bar and a space.
        assertEquals("CBSE | Class 6", b2c.constructUserBoardAndClass());
        b2c.profileDetails.masterBoardName = null;
        // With the board null, the class stands alone with no separator.
        assertEquals("Class 6", b2c.constructUserBoardAndClass());
    }
}
