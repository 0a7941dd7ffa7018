package cn.lorleren.app.model.mine.BaseModel.model;

import cn.lorleren.app.model.mine.BaseModel.BaseMyModel;

/**
 * Package-private and empty. ModifyPhoneActivity imports the ModifyPhoneModel in the parent
 * package, not this class.
 */
class ModifyPhoneModel extends BaseMyModel {
}
