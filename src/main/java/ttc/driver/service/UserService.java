/*
 * Fronts UserRepository for users. It reads a user by id, either as a UserDTO copy or as the User
 * entity itself, and saves entities back.
 */
package ttc.driver.service;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import ttc.driver.dto.UserDTO;
import ttc.driver.entity.User;
import ttc.driver.repository.UserRepository;

@Service
public class UserService {

    private final UserRepository userRepository;

    @Autowired
    public UserService(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public Optional<UserDTO> getUserById(Long id) {
        return userRepository.findById(id).map(this::convertToDTO);
    }

    /**
     * Returns null, not an empty Optional, when no user has the id, so callers must check before
     * use.
     */
    public User getUserEntityById(Long id) {
        return userRepository.findById(id).orElse(null);
    }

    /**
     * Returns the instance that save gives back, which for a new user carries the generated id.
     */
    public User saveUser(User user) {
        return userRepository.save(user);
    }

    private UserDTO convertToDTO(User user) {
        UserDTO userDTO = new UserDTO();
        userDTO.setUser_id(user.getUser_id());
        userDTO.setName(user.getName());
        userDTO.setMobile(user.getMobile());
        userDTO.setEmail(user.getEmail());
        userDTO.setPfp_link(user.getPfp_link());
        userDTO.setAvailable_points(user.getAvailable_points());
        userDTO.setCreated_at(user.getCreated_at());
        userDTO.setUpdated_at(user.getUpdated_at());
        return userDTO;
    }
}
