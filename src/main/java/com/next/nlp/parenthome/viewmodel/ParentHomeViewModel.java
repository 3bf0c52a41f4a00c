package com.next.nlp.parenthome.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.next.common.ApplicationCommon;
import com.next.common.constants.AppContstants;
import com.next.common.enums.AppProductType;
import com.next.common.model.bo.DataState;
import com.next.common.model.bo.LoginResult;
import com.next.common.model.bo.Module;
import com.next.common.model.bo.ProfileDetails;
import com.next.common.utils.SharedPrefUtil;
import com.next.nlp.login.selectkid.interfaces.SwitchStudentListener;
import com.next.nlp.login.selectkid.network.SwitchStudentModel;
import com.next.nlp.login.util.ModulePermissionConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the parent home: the product, the ERP modules of the signed-in parent, and switching
 * the kid the home shows. Written with Java getters and setters because its Kotlin callers use both
 * property syntax ({@code modules = ...}) and the setter ({@code setModules(...)}).
 */
public class ParentHomeViewModel extends AndroidViewModel {

    private final AppProductType appProductType = AppProductType.Companion.getProductType();
    private List<Module> modules = new ArrayList<>();
    private Activity activity;

    public ParentHomeViewModel(@NonNull Application application) {
        super(application);
    }

    public AppProductType getAppProductType() {
        return appProductType;
    }

    public List<Module> getModules() {
        return modules;
    }

    public void setModules(List<Module> modules) {
        this.modules = modules != null ? modules : new ArrayList<>();
    }

    /**
     * The kid switch runs through the screen that asks for it.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public boolean isCommonFeedsAvailable() {
        LoginResult loginResult = ApplicationCommon.getInstance().getProductLoginResult();
        return loginResult != null && loginResult.isPermissionPresent(
                ModulePermissionConstants.ModuleEnum.M_LMS.getId(),
                ModulePermissionConstants.PermissionEnum.PP_GLOBAL_FEEDS.getId());
    }

    public boolean hasLMS() {
        for (Module module : modules) {
            if (ModulePermissionConstants.ModuleEnum.M_LMS.getId().equals(module.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ERP tiles: every module except the learning, profile, home and store ones, which the
     * home shows in its own widgets.
     */
    public List<Module> getFilteredModulesForDisplay() {
        List<String> hiddenIds = new ArrayList<>();
        for (ModulePermissionConstants.ModuleEnum hidden : new ModulePermissionConstants.ModuleEnum[]{
                ModulePermissionConstants.ModuleEnum.M_ASSESSMENT_CENTER, ModulePermissionConstants.ModuleEnum.M_LMS,
                ModulePermissionConstants.ModuleEnum.M_LL, ModulePermissionConstants.ModuleEnum.M_LEARNNEXT,
                ModulePermissionConstants.ModuleEnum.M_PROFILE, ModulePermissionConstants.ModuleEnum.M_MISCELLANEOUS,
                ModulePermissionConstants.ModuleEnum.M_MISC, ModulePermissionConstants.ModuleEnum.M_HOME,
                ModulePermissionConstants.ModuleEnum.M_STORE}) {
            hiddenIds.add(hidden.getId());
        }
        List<Module> display = new ArrayList<>();
        for (Module module : modules) {
            String name = module.getName();
            if (hiddenIds.contains(module.getId())
                    || ModulePermissionConstants.ModuleEnum.M_HOMEWORK_MESSAGES.toString().equals(name)
                    || ModulePermissionConstants.ModuleEnum.M_NEXTGURUKUL.toString().equals(name)) {
                continue;
            }
            display.add(module);
        }
        return display;
    }

    /**
     * Switches the parent's session to the given kid. Success carries the server's reply (a
     * LoginResult when the kid has a linked personal account); failure carries the message.
     */
    public LiveData<DataState<LoginResult>> switchKid(ProfileDetails kid) {
        MutableLiveData<DataState<LoginResult>> result = new MutableLiveData<>();
        SwitchStudentModel switchStudentModel = new SwitchStudentModel(new SwitchStudentListener() {
            @Override
            public void onStudentSwitched(Object response) {
                result.postValue(new DataState<LoginResult>().success((LoginResult) response));
            }

            @Override
            public void onStudentSwitchFailed(String displayMessage) {
                result.postValue(new DataState<LoginResult>().error(displayMessage));
            }
        });
        switchStudentModel.switchStudent(activity, kid, SharedPrefUtil.getString(AppContstants.AUTH_TOKEN));
        return result;
    }
}
