package cn.lorleren.app.model.mine.BaseModel.model;

import cn.lorleren.app.model.mine.BaseModel.BaseMyModel;

/**
 * The phone-change reply as ModifyPhoneControl parses it. ModifyPhoneActivity imports the screen
 * ModifyPhoneModel in the parent package, not this class.
 */
public class ModifyPhoneModel extends BaseMyModel {
}
